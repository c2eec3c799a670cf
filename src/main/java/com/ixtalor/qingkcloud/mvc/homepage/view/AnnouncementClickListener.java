/*
 * Click handler for one announcement row. It opens the announcementDetail page through PageRouter,
 * passing the announcement's id under the announcementId key and using the adapter's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class AnnouncementClickListener implements View.OnClickListener {
   final AnnouncementAdapter adapter;
   final Announcement announcement;

   AnnouncementClickListener(AnnouncementAdapter adapter, Announcement announcement) {
      this.adapter = adapter;
      this.announcement = announcement;
   }

   public void onClick(View view) {
      HashMap hashMap = new HashMap();
      hashMap.put("announcementId", announcement.getAnnouncementId());
      PageRouter.navigate(adapter.context, "announcementDetail", hashMap, true);
   }
}
