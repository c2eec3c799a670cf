/*
 * Handles taps on the announcement text wired up by the load callback. It reaches the bar through
 * the owning callback, picks the entry at currentItem wrapped by the list size, and routes to the
 * announcement detail page with that entry's id.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

/**
 * 类描述：点击跳转到公告详情页
 */
class AnnouncementTextClickListener implements View.OnClickListener {
    final AnnScrollBarLoadCallback owner;

    AnnouncementTextClickListener(AnnScrollBarLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Announcement ann = (Announcement) owner.bar.annList.get(owner.bar.currentItem % owner.bar.annList.size());
        HashMap<String, String> map = new HashMap<>();
        map.put("announcementId", ann.getAnnouncementId());
        PageRouter.openPage(owner.bar.mContext, "announcementDetail", map, true);
    }
}
