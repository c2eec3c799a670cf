/*
 * A Runnable that, when run, asks the static comment model held by LiveAudioDetailActivity to load
 * comment data.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

class CommentLoadTask implements Runnable {
    final LiveAudioDetailActivity activity;

    CommentLoadTask(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveAudioDetailActivity.commentModel.loadCommentData();
    }
}
