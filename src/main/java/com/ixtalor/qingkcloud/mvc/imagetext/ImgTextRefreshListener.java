/*
 * Links XRefreshView gestures to the activity's ListDataModel: load-more asks for the next page,
 * and pull refresh reloads the list and, when the ad bar exists, its ads.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import com.andview.refreshview.XRefreshView;

class ImgTextRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final ImgTextListActivity activity;

    ImgTextRefreshListener(ImgTextListActivity imgTextListActivity) {
        this.activity = imgTextListActivity;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        this.activity.listDataModel.loadMoreData();
    }

    @Override
    public void onRefresh() {
        this.activity.listDataModel.refreshDate();
        if (this.activity.indexAdsBar != null) {
            this.activity.indexAdsBar.refreshData();
        }
    }
}
