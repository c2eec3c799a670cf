/*
 * Receives the loaded announcements for the scrolling bar. A non-empty result replaces the bar's
 * list, shows the first title, wires a click handler and starts scrolling. A null or empty result
 * appends one blank Announcement instead. Either way the home-page completion callback is told
 * whether to show the no-content state.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：公告数据加载回调
 */
class AnnScrollBarLoadCallback implements DataLoadCallback<Announcement> {
    final IndexAnnScrollTextViewBar bar;

    AnnScrollBarLoadCallback(IndexAnnScrollTextViewBar bar) {
        this.bar = bar;
    }

    @Override
    public void loadList(List<Announcement> lists) {
        Boolean showNoContent = false;
        if (lists != null && lists.size() > 0) {
            showNoContent = false;
            bar.currentItem = 0;
            bar.annList = lists;

            // currentItem was just reset to 0, so the first entry's name is shown before scrolling
            // begins.
            bar.contentTextView.setText(bar.annList.get(bar.currentItem).getAnnouncementName());
            bar.contentTextView.setOnClickListener(new AnnouncementTextClickListener(this));
            bar.beginScroll();
        } else {
            showNoContent = true;
            Announcement announcement = new Announcement();
            // The placeholder entry gives later currentItem % size lookups at least one element.
            bar.annList.add(announcement);
        }
        bar.homePageCompeleteBack.onAnnScrollBar(bar, showNoContent, bar.isRequestData);
    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void systemError(Request request, String e, Exception e1) {

    }

    @Override
    public void retLoad(String msg) {

    }
}
