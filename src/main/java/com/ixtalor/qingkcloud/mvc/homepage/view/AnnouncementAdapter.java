/*
 * Feeds a list widget with one text row per announcement, showing each announcement's name. Rows
 * whose announcement has a non-empty id get an AnnouncementClickListener that opens the detail
 * page; setAnnouncements replaces the whole list.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

class AnnouncementAdapter extends BaseAdapter {
   /**
    * Package-visible so AnnouncementClickListener can route from it to the detail page.
    */
   Context context;
   /**
    * Starts empty, so getCount returns 0 until setAnnouncements is called.
    */
   private List<Announcement> announcements = new ArrayList();
   private LayoutInflater inflater;

   public AnnouncementAdapter(Context context) {
      this.context = context;
      inflater = LayoutInflater.from(this.context);
   }

   public int getCount() {
      return announcements.size();
   }

   public Object getItem(int position) {
      return announcements.get(position);
   }

   public long getItemId(int position) {
      return (long) position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      LinearLayout view = (LinearLayout) inflater.inflate(R.layout.annunce_item, null);
      AutoUtils.autoSize(view);
      TextView tv = (TextView) view.findViewById(R.id.annunce_item_tittle);
      Announcement announcement = announcements.get(position);
      tv.setText(announcement.getAnnouncementName());
      tv.setGravity(19);
      // Rows without an id get no listener and stay unclickable, so navigation never runs with an
      // empty id.
      if (!CommonUtils.isEmpty(announcement.getAnnouncementId())) {
         tv.setOnClickListener(new AnnouncementClickListener(this, announcement));
      }
      return view;
   }

   /**
    * Keeps the given list reference and notifies no observers, so the caller must trigger the
    * redraw.
    */
   public void setAnnouncements(List<Announcement> announcements) {
      this.announcements = announcements;
   }
}
