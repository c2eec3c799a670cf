/*
 * Handles the work detail request for the work detail activity. loadString parses the body under
 * results into a WorksBean on the activity. If the bean has an id, it sets the title from the
 * launching intent. Published works then get paging and comment loading, while other works get
 * their comments cleared and commenting hidden, and the bean goes to the top presenter. A missing
 * bean or id, and any request failure, show the error page.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 详情Activity数据加载监听类
 */
class WorkDetailLoadCallback implements DataLoadCallback {

    final WorkDetailActivity activity;

    WorkDetailLoadCallback(WorkDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void retLoad(String strDate) {
    }

    @Override
    public void loadString(String response) {
        // Hides the loading view before parsing, so it is cleared even when the response turns out
        // invalid.
        activity.showLoadingView(false);
        PrintLog.printDebug("WorkDetailActivity....","---请求数据成功 ----");
        String results = GsonUtils.getNoteJsonString(response, "results");
        results = GsonUtils.getNoteJsonString(results,"body");
        Gson gson = new Gson();
        activity.worksBean = gson.fromJson(results, WorksBean.class);

        if (activity.worksBean != null && !CommonUtils.isEmpty(activity.worksBean.getWorksId())) {

            Intent intent = activity.getIntent();
            String fromPage = intent.getStringExtra("from_page");
            // When opened from the campaign list page, the bean is flagged to show its snap title
            // and the centre title is left blank.
            if ("myCampaignListPage".equals(fromPage)) {
                activity.worksBean.setShowSnapTitle(true);
                activity.mCenterTitleView.setText("");

            } else {
                activity.mCenterTitleView.setText("作品详情");
            }

            // 如果审核通过
            if ("publish".equals(activity.worksBean.getStatus())) {
                // Published works enable both pull directions and request comments through the
                // shared static model.
                activity.xRefreshView.setPullRefreshEnable(true);
                activity.xRefreshView.setPullLoadEnable(true);
                // 加载评论数据
                WorkDetailActivity.model.loadCommentData();
                activity.bottomCommentPart.setVisibility(View.VISIBLE);
            } else {
                // Unpublished works stop any refresh or load in progress. The footer is removed
                // once and nulled so later loads skip it, and the adapter is emptied so comments
                // from an earlier load disappear.
                activity.xRefreshView.setLoadComplete(true);
                activity.xRefreshView.stopRefresh();
                activity.xRefreshView.stopLoadMore();
                // 如果审核没通过 则不能发表评论
                activity.bottomCommentPart.setVisibility(View.GONE);
                if (activity.footView != null) {
                    activity.workCommentListView.removeFooterView(activity.footView);
                    activity.footView = null;
                }
                activity.commentAdapter.setResultList(new ArrayList<>());
                activity.commentAdapter.notifyDataSetChanged();
            }

            activity.topPresenter.setData(activity.worksBean);

        } else {
            // A null bean or an empty works id passes true, whereas request failures below pass
            // false.
            activity.showErrorPage(true);
        }
    }

    @Override
    public void loadList(List results) {

    }

    @Override
    public void systemError(Request request, String strDAte, Exception e) {
        PrintLog.printDebug("WorkDetailActivity....","-----请求出现异常 -----");
        activity.showErrorPage(false);
    }
}
