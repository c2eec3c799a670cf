/*
 * Shows the next announcement each time it runs, then asks the bar to schedule another run. An
 * empty list returns early without rescheduling, which ends the cycle.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Announcement;

/**
 * 文字滚动
 */
class AnnouncementScrollTask implements Runnable {
    AnnouncementScrollTask(IndexAnnScrollTextViewBar annBar) {
        this.annBar = annBar;
    }

    final IndexAnnScrollTextViewBar annBar;


    @Override
    public void run() {
        if (annBar.annList.size() == 0) {
            return;
        }
        annBar.currentItem++;

        if (annBar.annList.size() >= 1) {
            annBar.contentTextView.next();
            // The modulo wraps the ever-growing counter into the list's range: with 3
            // announcements, currentItem 4 shows index 1.
            annBar.contentTextView.setText(((Announcement) annBar.annList.get(annBar.currentItem % annBar.annList.size())).getAnnouncementName());
            annBar.beginScroll();
        }
    }
}
