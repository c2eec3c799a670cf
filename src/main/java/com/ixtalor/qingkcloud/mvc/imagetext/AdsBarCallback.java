/*
 * Once an IndexAdsBar reports its data, this sizes the bar to full width at a fixed aspect ratio
 * and inserts it as the ListView header of ImgTextListActivity. It then shows the divider line and
 * clears the activity's loadAdData flag; nothing happens when a header already exists or the bar
 * has no ads.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

class AdsBarCallback implements IndexAdsBar.ListCallBack {
    final ImgTextListActivity activity;

    AdsBarCallback(ImgTextListActivity imgTextListActivity) {
        this.activity = imgTextListActivity;
    }

    @Override
    public void callBack(IndexAdsBar indexAdsBar) {
        // The early return when a header already exists keeps repeated callbacks from adding the
        // ad bar twice.
        if (this.activity.listView.getHeaderViewsCount() > 0) {
            return;
        }
        WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        if (indexAdsBar.adsList == null || indexAdsBar.adsList.size() <= 0) {
            return;
        }
        double screenWidth = CommonUtils.getScreenWidth(this.activity);
        Double.isNaN(screenWidth);
        // The height is the width divided by 2.16, the same value showAdView gives the bar; for
        // example, a 1080-pixel-wide screen gives 500 pixels, and the -1 width means match parent.
        double d = screenWidth / 2.16d;
        indexAdsBar.setLayoutParams(new AbsListView.LayoutParams(-1, (int) d));
        this.activity.listView.addHeaderView(indexAdsBar);
        this.activity.lineView.setVisibility(View.VISIBLE);
        this.activity.loadAdData = false;
    }
}
