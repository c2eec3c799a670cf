/*
 * Applies the data source's results to ConvenServiceActivity's grid and refresh view. A list
 * result hides the loading dialog, switches between the grid and the empty-state layout, stops the
 * right refresh indicator, and hands the list to the adapter. A system error adds a retry layout
 * to the page and hides the dialog. The string callbacks are left empty.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class ConvenServiceCallback implements DataLoadCallback<ConvenServiceBean> {
    final ConvenServiceActivity activity;

    ConvenServiceCallback(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<ConvenServiceBean> dataList) {
        activity.showLoadingDialog(false);
        // An empty list shows the no-content layout in place of the grid.
        if (dataList.size()==0) {
            activity.convenNoContent.setVisibility(View.VISIBLE);
            activity.gridView.setVisibility(View.GONE);
        } else {
            activity.convenNoContent.setVisibility(View.GONE);
            activity.gridView.setVisibility(View.VISIBLE);
        }
        // isRefresh is set by the runnables just before each request, so it tells which gesture
        // this answer belongs to.
        if (activity.isRefresh) {
            activity.xRefreshView.stopRefresh();
        } else {
            activity.xRefreshView.setLoadComplete(true);
        }
        // An empty list is passed on too, which clears any items shown before.
        activity.adapter.setResultList(dataList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void loadString(String result) {
    }

    @Override
    public void systemError(Request request, String status, Exception e) {
        // The layout's retry action calls initData again through RetryRefreshListener.
        NetErrorLayout errorLayout = new NetErrorLayout(activity, new RetryRefreshListener(this));
        if (activity.convernListpage != null) {
            activity.convernListpage.addView(errorLayout);
        }
        activity.showLoadingDialog(false);
    }

    @Override
    public void retLoad(String result) {
    }
}
