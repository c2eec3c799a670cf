/*
 * Runnable that calls the layout's getMonthsList when run.
 */
package com.ixtalor.qingkcloud.mvc.video;

class MonthsLoadTask implements Runnable {
    final VideoDetailInfoLayout layout;

    MonthsLoadTask(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void run() {
        layout.getMonthsList();
    }
}
