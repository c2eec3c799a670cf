/*
 * Receives the comment data source's results for one WorkCommentModel and turns them into calls on
 * the model's two IComment listeners and the host activity's loading views. loadList covers list
 * loads and refreshes, loadString the reply to posting a comment, and systemError network
 * failures. The model's context is cast to BaseActivity, so the model must be built with such an
 * activity.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import android.widget.Toast;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class CommentLoadCallback implements DataLoadCallback<CommentBean> {
    final WorkCommentModel model;

    CommentLoadCallback(WorkCommentModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<CommentBean> list) {
        LogUtils.d("WorkCommentModel", "评论--loadList:--list-- " + list);
        WorkCommentModel workCommentModel = model;
        // totalCount comes from the data source, not from list.size(), and decides between the
        // empty and data callbacks; zero or less counts as empty.
        workCommentModel.totalCount =
            workCommentModel.mDataSource.getTotalCount();
        if (model.totalCount <= 0) {
            if (model.commentInterface != null) {
                model.commentInterface.noDataListener();
            }
        }else{
            if (model.commentInterface != null) {
                model.commentInterface.hasDataListener(list,
                    model.totalCount);
            }
        }
        // addComment is set only by postCommentData, so this fires only once a post has been made
        // through this model.
        if(model.addComment != null){
            model.addComment.addCommentListener();
        }
        ((BaseActivity)model.context).showLoadingView(false);
    }

    @Override
    public void loadString(String location) {
        //评论是否成功
        ((BaseActivity)model.context).showPostLoadingView(false);
        // The reply is read as results.ret: 100 means the comment was saved, 201 triggers
        // auto_login and a retry toast, and anything else shows the server's msg with quotes
        // stripped.
        String results = GsonUtils.getNoteJsonString(location,"results");
        PrintLog.printError("WorkCommentModel",results);
        String ret = GsonUtils.getNoteJsonString(results,"ret");
        if (!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 100) {
            String body = GsonUtils.getNoteJsonString(results,"body");
            Gson gson = new Gson();
            Customer customer = gson.fromJson(body, Customer.class);
            // When the returned customer carries a score, the success toast shows it; otherwise a
            // plain success toast appears.
            if (!CommonUtils.isEmpty(customer.getScore())) {
                ToaskShow.getInstance().ToastShow(model.context,null,customer.getScore(),"评论成功");
            }else{
                ToaskShow.showToast(model.context,"评论成功!", Toast.LENGTH_LONG);
            }
            if (model.commentInterface != null) {
                model.commentInterface.commitDataListenwe();
            }
            if(model.addComment != null){
                model.addComment.addCommentListener();
            }
        }else if(!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 201){
            CommonUtils.auto_login(model.context);
            ToaskShow.showToast(model.context,"评论失败，请重试!", Toast.LENGTH_LONG);
        }else{
            String msg = GsonUtils.getNoteJsonString(results,"msg");
            if(!CommonUtils.isEmpty(msg)){
                msg = msg.replaceAll("\"","").replaceAll("\"","");
                ToaskShow.showToast(model.context,msg, Toast.LENGTH_LONG);
            }
            if (model.commentInterface != null) {
                model.commentInterface.updateCommentText();
            }
        }
    }

    @Override
    public void retLoad(String location) {

    }

    @Override
    public void systemError(Request request, String s, Exception e) {
        // Both listeners are told of the failure; only a model that has posted gets the failure
        // toast.
        if(model.commentInterface != null){
            model.commentInterface.netErrorListener();
        }
        if (model.addComment != null) {
            model.addComment.netErrorListener();
            ToaskShow.showToast(model.context,"添加评论失败，请稍后重试 ", Toast.LENGTH_SHORT);
        }
        ((BaseActivity)model.context).showPostLoadingView(false);
    }
}
