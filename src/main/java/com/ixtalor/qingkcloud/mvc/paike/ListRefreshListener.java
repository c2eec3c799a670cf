/*
 * Runs on a pull-to-refresh: through the WorksLoadCallback holder it re-enables pull-up loading
 * and pull-down refresh on the activity's refresh view and shows its header. It shows a loading
 * dialog only when the network check passes, then asks the activity to fetch the recommendation
 * list again.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * Function:刷新时调用
 */
class ListRefreshListener implements RefreshListener{
    private final WorksLoadCallback holder;

    ListRefreshListener(WorksLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void refresh() {
        this.holder.activity.xRefreshView.setPullLoadEnable(true);
        holder.activity.xRefreshView.setPullRefreshEnable(true);
        holder.activity.xRefreshView.mHeaderView.setVisibility(View.VISIBLE);
        if(CommonUtils.isNetOk(holder.activity)){
            holder.activity.showLoadingDialog(true);
        }
        // The fetch is requested even offline; only the dialog is skipped.
        holder.activity.getRecomList();
    }
}
