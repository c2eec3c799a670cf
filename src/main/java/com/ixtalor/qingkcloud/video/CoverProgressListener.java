/*
 * Saves playback progress for the video's cache entry on every progress tick, so later code can
 * read where playback stopped.
 */
package com.ixtalor.qingkcloud.video;

import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

class CoverProgressListener implements GSYVideoProgressListener {
    final SampleCoverVideo video;

    CoverProgressListener(SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // With no cache key there is no entry to update, so the tick is dropped; the progress
        // argument is stored as the entry's percent.
        if (EmptyUtils.isNotEmpty(this.video.cacheKey)) {
            VideoCacheManager.getInstance().updatePlayProgress(video.cacheKey, progress, currentPosition);
        }

    }
}
