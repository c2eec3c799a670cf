/*
 * Runnable that reloads comments through the hosting live video or live audio activity, depending
 * on the layout's programType.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;

class LiveCommentRefreshTask implements Runnable {
    final VideoDetailInfoLayout layout;

    LiveCommentRefreshTask(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void run() {
        if ("video".equals(layout.programType) || "categoryVideo".equals(layout.programType)) {
            ((LiveVideoDetailActivity) layout.myContext).refreshCommentData();
        } else {
            // Unlike the gesture listener, an unknown programType does nothing here; only "audio"
            // reaches the audio activity.
            if ("audio".equals(layout.programType)) {
                ((LiveAudioDetailActivity) layout.myContext).refreshCommentData();
            }
        }
    }
}
