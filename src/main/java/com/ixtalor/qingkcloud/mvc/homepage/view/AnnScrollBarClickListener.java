/*
 * Opens the detail page of the announcement the scrolling bar is showing, and passes its id to the
 * router under the key announcementId.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

/**
 * 类描述：点击跳转到公告详情页
 */
class AnnScrollBarClickListener implements View.OnClickListener {
    final IndexAnnScrollTextViewBar bar;

    AnnScrollBarClickListener(IndexAnnScrollTextViewBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // The modulo wraps currentItem into the list's range, e.g. 7 with 3 entries gives index 1.
        // annList must hold at least one entry here.
        Announcement ann = (Announcement) bar.annList.get(bar.currentItem % bar.annList.size());
        HashMap<String, String> map = new HashMap<>();
        map.put("announcementId", ann.getAnnouncementId());
        PageRouter.openPage(bar.mContext, "announcementDetail", map, true);
    }
}
