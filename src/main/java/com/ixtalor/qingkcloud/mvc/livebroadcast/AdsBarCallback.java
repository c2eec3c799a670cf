/*
 * Adds a loaded ad bar as the list's header, but only when the bar actually holds ads. It sizes
 * the bar from the screen width and then clears the fragment's loadAdData flag.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.AbsListView.LayoutParams;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

import java.util.List;

class AdsBarCallback implements IndexAdsBar.ListCallBack {
    final LiveBroadListFragment fragment;

    AdsBarCallback(LiveBroadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(IndexAdsBar item) {
        // Headers are added only while the list has none, so a repeated callback cannot stack a
        // second ad bar.
        if (fragment.listView.getHeaderViewsCount() <= 0) {
            List<TopAdItem> adsList = item.adsList;
            if (adsList != null && adsList.size() > 0) {
                // The height is the screen width divided by 2.16, truncated by the int cast; for
                // example, a 1080-pixel-wide screen gives a 500-pixel banner.
                int h = (int) ((double) CommonUtils.getScreenWidth(fragment.mActivity) / 2.16);
                item.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, h));
                fragment.listView.addHeaderView(item);
                fragment.lineView.setVisibility(View.VISIBLE);
                fragment.loadAdData = false;
            }
        }
    }
}
