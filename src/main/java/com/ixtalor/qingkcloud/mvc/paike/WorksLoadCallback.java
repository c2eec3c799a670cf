/*
 * Receives the outcome of loading a works list and updates PaiKeDetailActivity's views. loadList
 * swaps between the grid and the empty view, stops the refresh indicator, and decides from the
 * data source's total whether pull-up loading stays possible. It also removes any error layout,
 * turns pulling off for a snap with an empty id, and scrolls back to the top. systemError uses
 * refreshOrMore to stop only the failed indicator, or on other loads puts a retry error layout
 * into the list area.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 作品列表加载回调
 */
class WorksLoadCallback implements DataLoadCallback<WorksBean> {
    /**
     * Package-visible, so ListRefreshListener can reach the activity through this callback.
     */
    final PaiKeDetailActivity activity;

    WorksLoadCallback(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<WorksBean> list) {
        // 加载完成
        PrintLog.printDebug("PaiKeDetailActivity", "list长度：" + list.size());

        // An empty list shows the no-content view and leaves the adapter's old data untouched.
        if (list.size() <= 0) {
            activity.pkDeitalNoContent.setVisibility(View.VISIBLE);
            activity.pullToRefreshGridView.setVisibility(View.GONE);
        } else {
            activity.pkDeitalNoContent.setVisibility(View.GONE);
            activity.pullToRefreshGridView.setVisibility(View.VISIBLE);
            activity.adapter.setResultList(list);
            activity.adapter.notifyDataSetChanged();
        }
        activity.xRefreshView.stopRefresh();
        //控制是否可上拉加载更多
        if (list.size() >= activity.mDataSource.getTotalCount()) {
            // When the list has reached the total, e.g. 20 of 20, no more loading is offered; 10
            // of 20 keeps pull-up loading open.
            activity.xRefreshView.setLoadComplete(true);
        } else {
            activity.xRefreshView.stopLoadMore();
            activity.xRefreshView.setLoadComplete(false);
        }

        //删除断网提示
        if (activity.workListNetErrorLayout != null) {
            activity.workListNetErrorLayout.setVisibility(View.GONE);
            activity.paikeWorkListContent.removeView(activity.workListNetErrorLayout);
        }

        activity.showLoadingView(false);

        //控制是否可刷新
        if (activity.currentSnap != null && CommonUtils.isEmpty(activity.currentSnap.getSnapId())) {
            PrintLog.printDebug("PaiKeDetailActivity", "JINZHI XIALA SHUAXIN  ");
            activity.xRefreshView.setPullRefreshEnable(false);
            activity.xRefreshView.setPullLoadEnable(false);
            activity.xRefreshView.mHeaderView.setVisibility(View.GONE);
            activity.pullToRefreshGridView.setVisibility(View.GONE);
        }

        // Every successful load scrolls back to the top.
        activity.myScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        try {
            // Values 1 and 2 come from PaiKeRefreshListener; the early return also skips
            // showLoadingView(false) at the end.
            if (activity.refreshOrMore == 1) {
                activity.xRefreshView.netErrorStopRefresh();
                return;
            } else if (activity.refreshOrMore == 2) {
                activity.xRefreshView.netErrorStopLoad();
                return;
            } else {
                // Nothing more is done while the page-level error layout is already visible.
                if (activity.netErrorLayout != null && activity.netErrorLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (activity.pkDeitalNoContent != null) {
                    activity.pkDeitalNoContent.setVisibility(View.GONE);
                }
                activity.pullToRefreshGridView.setVisibility(View.GONE);
                activity.xRefreshView.netErrorStopRefresh();

                // The old error layout is removed before a new one is added, so at most one is
                // attached.
                if (activity.workListNetErrorLayout != null) {
                    activity.paikeWorkListContent.removeView(activity.workListNetErrorLayout);
                }

                // The retry listener gets this callback, which links it back to the activity.
                ListRefreshListener refreshListenser = new ListRefreshListener(this);
                activity.workListNetErrorLayout = new NetErrorLayout(activity, refreshListenser);
                if (activity.paikeWorkListContent != null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so the gap is 50 px, not 50 dp.
                    params.setMargins(0, 50, 0, 0);
                    activity.workListNetErrorLayout.setLayoutParams(params);
                    activity.xRefreshView.setPullLoadEnable(false);
                    activity.xRefreshView.setPullRefreshEnable(false);
                    activity.paikeWorkListContent.addView(activity.workListNetErrorLayout);
                }
            }
        } catch (Exception e) {
            // Exceptions from the view updates are printed and swallowed, so the loading view is
            // still hidden afterwards.
            e.printStackTrace();
        }

        activity.showLoadingView(false);
    }

    @Override
    public void loadString(String content) {

    }
}
