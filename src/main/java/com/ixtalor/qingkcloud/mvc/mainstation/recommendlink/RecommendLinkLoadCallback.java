/*
 * Receives RecommendLinkListActivity's data-source results. loadList puts the list into the
 * adapter and toggles the empty view after a load-more. It stops both refresh animations, marks
 * whether more pages exist, and hides the loading dialog. systemError adds a retryable
 * network-error layout when nothing is loaded, or else just stops the refresh view's loading.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class RecommendLinkLoadCallback implements DataLoadCallback<RecommendLinkBean> {
    final RecommendLinkListActivity activity;

    RecommendLinkLoadCallback(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void loadList(List<RecommendLinkBean> list) {
        // The given list replaces the adapter's rows in full.
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
        // Only a load-more result checks for the empty state. It shows the no-content view only
        // when the total count is 0 and the list is empty; a refresh result leaves visibility as
        // it is.
        if (activity.refreshOrMore == 0) {
            //刷新

        } else if (activity.refreshOrMore == 1) {
            //更多
            if (activity.mDataSource != null && list != null && activity.mDataSource.getTotalCount() == 0 && list.isEmpty()) {
                activity.noContentView.setVisibility(View.VISIBLE);
                activity.pullListView.setVisibility(View.GONE);
            } else {
                activity.noContentView.setVisibility(View.GONE);
                activity.pullListView.setVisibility(View.VISIBLE);
            }
        }
        activity.refreshView.stopLoadMore();
        activity.refreshView.stopRefresh();
        // Loading counts as complete once the list holds at least the total count. For example, 25
        // of 25 ends paging, while 20 of 25 keeps load-more on. An empty list with a total of 0
        // also counts as complete.
        if (list != null && activity.mDataSource != null && list.size() >= activity.mDataSource.getTotalCount()) {
            activity.refreshView.setLoadComplete(true);
            activity.adapter.setIsHaveMore(false);
        } else {
            activity.adapter.setIsHaveMore(true);
            activity.refreshView.setLoadComplete(false);
        }
        activity.showLoadingDialog(false);
    }

    @Override
    public void retLoad(String json) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // With nothing loaded, a NetErrorLayout whose retry runs initData is added to the list
        // layout. With data already shown, only the refresh view's loading stops, so existing rows
        // stay visible.
        if (activity.mDataSource.getDataList().size() == 0) {
            //没有数据显示 网络链接异常
            NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new NetErrorRetryListener(this));
            RelativeLayout annListLayout = activity.annListLayout;
            if (annListLayout != null) {
                annListLayout.addView(netErrorLayout);
            }
        } else {
            XRefreshView refreshView = activity.refreshView;
            if (refreshView != null) {
                refreshView.netErrorStopLoad();
            }
        }
        activity.showLoadingDialog(false);
    }
}
