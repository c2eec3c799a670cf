/*
 * Receives the feedback list loaded by the activity's data source and updates FeedBackActivity. It
 * sets the adapter, the no-content view, the pull-to-refresh state and the load-more footer. The
 * activity's isRefresh flag chooses between refresh handling and load-more handling. On a network
 * error it ends the pending refresh or load-more, adds a NetErrorLayout whose retry runs through
 * FeedBackRefreshListener, and hides the loading view. The string callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class FeedBackListCallback implements DataLoadCallback<FeedBack> {

    final FeedBackActivity activity;

    FeedBackListCallback(FeedBackActivity activity) {
        this.activity=activity;
    }

    @Override
    public void loadList(List<FeedBack> list) {
        // list must be non-null, because isEmpty is called on it below.
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
        activity.showLoadingView(false);
        // On the refresh path, only an empty result switches to the no-content view; a non-empty
        // result leaves the visibility unchanged here.
        if (activity.isRefresh) {
            activity.feedbackListView.RefreshComplete();
            if (list.isEmpty()) {
                activity.feedbackNoContent.setVisibility(View.VISIBLE);
                activity.feedbackListView.setVisibility(View.GONE);
            }
        } else {
            // On the load-more path, the no-content view appears only when the server total is 0
            // and the list is empty; otherwise the list is shown.
            if(activity.dataSource.getTotalCount() == 0 && list.isEmpty()) {
                activity.feedbackNoContent.setVisibility(View.VISIBLE);
                activity.feedbackListView.setVisibility(View.GONE);
            } else {
                activity.feedbackNoContent.setVisibility(View.GONE);
                activity.feedbackListView.setVisibility(View.VISIBLE);
            }
            // The footer appears while the server total is greater than the list size passed in.
            // For example, a total of 25 with 20 items shows it, and 20 with 20 hides it.
            if(activity.dataSource.getTotalCount()>list.size()) {
                activity.feedbackListView.setShowFooter();
            } else {
                activity.feedbackListView.setHideFooter();
            }
            activity.feedbackListView.notifyDidMore();
        }
    }

    @Override
    public void loadString(String result) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        activity.showLoadingDialog(false);
        if(activity.feedbackListView!=null) {
            if (activity.isRefresh) {
                activity.feedbackListView.RefreshNetError();
            } else {
                activity.feedbackListView.MoreNetError();
            }
        }
        // Every error adds a new error layout to feedbackLayout. Its retry listener reaches the
        // activity through this callback.
        NetErrorLayout layout=new NetErrorLayout(activity, new FeedBackRefreshListener(this));
        activity.feedbackLayout.addView(layout);
        activity.showLoadingView(false);
        PrintLog.printDebug("FeedBackActivity",e.getMessage());
    }
}
