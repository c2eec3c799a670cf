/*
 * A Runnable that, when run, asks the static comment model held by LiveAudioDetailActivity to
 * refresh its comment data.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

class CommentRefreshTask implements Runnable {
    final LiveAudioDetailActivity activity;

    CommentRefreshTask(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveAudioDetailActivity.commentModel.refreshData();
    }
}
