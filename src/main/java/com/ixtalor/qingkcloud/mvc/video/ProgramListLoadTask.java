/*
 * Runnable that calls the layout's getProgramList when run.
 */
package com.ixtalor.qingkcloud.mvc.video;

class ProgramListLoadTask implements Runnable {
    final VideoDetailInfoLayout layout;

    ProgramListLoadTask(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void run() {
        layout.getProgramList();
    }
}
