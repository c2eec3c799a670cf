/*
 * Receives the ad bar once its ads have loaded and attaches it as the grid's header at most once,
 * then continues with the fragment's list load.
 */
package com.ixtalor.qingkcloud.base;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

import java.util.List;

class AdsBarCallback implements IndexAdsBar.ListCallBack {
    final BaseListFragment fragment;
    AdsBarCallback(BaseListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void callBack(IndexAdsBar ads) {
        // The ad header is added only when the grid has no header yet, so repeated callbacks don't
        // stack ad bars.
        if (this.fragment.gridView.getHeaderViewCount() <= 0) {
            WindowManager wm = (WindowManager) this.fragment.mActivity
                    .getSystemService(Context.WINDOW_SERVICE);
            List<TopAdItem> adsList = ads.adsList;
            if (adsList != null && adsList.size() > 0) {
                // The height is the screen width divided by 2.16 and truncated; a 1080 px wide
                // display gives a 500 px bar.
                ads.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int) (wm.getDefaultDisplay().getWidth() / 2.16)));//acitivity 中可以直接使用getWindowManager()
                this.fragment.gridView.addHeaderView(ads);
                this.fragment.loadAdData = false;
            }
        }
        // Runs whether or not a header was added, so the list still loads when there are no ads.
        this.fragment.loadListDatas();
    }
}
