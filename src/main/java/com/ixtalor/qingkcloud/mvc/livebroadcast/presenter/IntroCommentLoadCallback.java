/*
 * Callback that handles results for the intro comment presenter: list loads are passed to the
 * presenter together with the data source's total count, a posted comment's JSON reply is parsed
 * into success, re-login or error handling, and network failures either stop the pull or load-more
 * animation or show the error layout. It shares state with the presenter, reading and clearing its
 * isAddData flag and reading the static refreshOrMore mode that the refresh listener sets.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;

import java.util.List;

import okhttp3.Request;

/**
 * 评论  回调增加评论
 */

class IntroCommentLoadCallback implements DataLoadCallback<CommentBean>{
    final LiveBroadIntroCommentPresent presenter;

    IntroCommentLoadCallback(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List<CommentBean> result) {
        presenter.notifyDataList(result,presenter.mDataSource.getTotalCount());
        ((BaseActivity)presenter.context).showLoadingView(false);
    }

    @Override
    public void loadString(String result) {
        ((BaseActivity)presenter.context).showPostLoadingView(false);
        // The reply is read in two steps: the results node first, then ret, body and msg from
        // inside it.
        String results = GsonUtils.getNoteJsonString(result, "results");
        PrintLog.printError("LiveBroadIntroCommentPresent",results);
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // ret 100 means success; ret 201 triggers auto login and a retry prompt; any other or
        // empty ret falls through to the msg branch.
        if (CommonUtils.isEmpty(ret) == false && 100 == Integer.parseInt(ret)) {
            String body = GsonUtils.getNoteJsonString(results, "body");
            Gson gson=new Gson();
            Customer customer = gson.fromJson(body,Customer.class);
            // If the parsed customer carries a score, the toast shows it alongside the success
            // text; otherwise a plain long toast is shown.
            if(!CommonUtils.isEmpty(customer.getScore())){
                ToaskShow.getInstance().ToastShow(presenter.context, null,customer.getScore(), "评论成功");
            }else{
                ToaskShow.showToast(presenter.context, "评论成功!", Toast.LENGTH_LONG);
            }
            if(presenter.commentListener!=null){
                presenter.commentListener.addCommentListener();
            }
            //切换tab
            ((LiveVideoBroadDetailActivity) presenter.context).changeSelectTab();
        } else if (CommonUtils.isEmpty(ret) == false && 201 == Integer.parseInt(ret)) {
            CommonUtils.auto_login(presenter.context);
            ToaskShow.showToast(presenter.context, "评论失败，请重试!", Toast.LENGTH_LONG);
        } else {
            String errorMsg = GsonUtils.getNoteJsonString(results, "msg");
            if (CommonUtils.isEmpty(errorMsg) == false) {
                // Strips double quotes from the message before showing it.
                errorMsg = errorMsg.replaceAll("\"", "").replaceAll("\"", "");
                ToaskShow.showToast(presenter.context, errorMsg, Toast.LENGTH_LONG);
            }
            if(presenter.commentListener!=null){
                presenter.commentListener.updateCommentText();
            }
        }
    }

    @Override
    public void retLoad(String s) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        ((BaseActivity) presenter.context).showLoadingView(false);
        ((BaseActivity) presenter.context).showPostLoadingView(false);
        // isAddData marks a failed comment post rather than a list load; it is cleared here so the
        // next failure is treated as a list failure.
        if (presenter.isAddData) {
            ToaskShow.showToast(presenter.context, "评论失败，请稍后重试", Toast.LENGTH_SHORT);
            presenter.isAddData = false;
        } else {
            // With items already shown, a failed pull (mode 1) or load more (mode 2) only stops
            // that animation and keeps the list; an empty list or mode 0 falls through to the
            // error layout.
            if (presenter.chatAdapter.viewList.size() > 0) {
                // 下拉刷新
                if (LiveBroadIntroCommentPresent.refreshOrMore == 1) {
                    presenter.xRefreshview.netErrorStopRefresh();
                    return;
                } else if (LiveBroadIntroCommentPresent.refreshOrMore == 2) {
                    presenter.xRefreshview.netErrorStopLoad();
                    return;
                }
            }
            presenter.showErrorLayout(false);
        }
    }

}
