/*
 * Drives the attention list's XRefreshView. Each gesture sets the activity's mode flag and then
 * asks its data source for more data or a refresh.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;

class AttentionListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final AttentionListActivity attentionActivity;

    AttentionListRefreshListener(AttentionListActivity attentionActivity){
        this.attentionActivity=attentionActivity;
    }
    @Override
    public void onLoadMore(boolean isSilence) {
        // The flag is written before the request starts. Load-more (2) and refresh (1) both report
        // to the same dataListCallBack, and this flag is the only shown value that tells them
        // apart.
        this.attentionActivity.REFRESH_OR_MORE = 2;
        attentionActivity.dataSource.loadNextPage(attentionActivity.dataListCallBack);
    }

    @Override
    public void onRefresh() {
        this.attentionActivity.REFRESH_OR_MORE = 1;
        attentionActivity.dataSource.refreshData(attentionActivity.dataListCallBack);
    }
}
