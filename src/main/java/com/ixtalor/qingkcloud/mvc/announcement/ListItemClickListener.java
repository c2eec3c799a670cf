/*
 * Opens the announcement detail page for a tapped row. The item comes from the adapter at the
 * clicked position, and its announcementId is passed as the only route parameter to PageRouter
 * under the "announcementDetail" page name.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.HashMap;

/**
 * 列表项点击监听
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {

    final AnnouncementListActivity activity;

    ListItemClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 获取对象
        Announcement item = (Announcement) adapterView.getItemAtPosition(i);
        HashMap<String, String> params = new HashMap<>();
        params.put("announcementId", item.getAnnouncementId());
        // 跳转到公告详情
        PageRouter.navigate(activity, "announcementDetail", params, true);
    }
}
