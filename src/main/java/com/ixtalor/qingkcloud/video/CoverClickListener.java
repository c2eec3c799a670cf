/*
 * Forwards a tap on the cover view to the video's onCoverClick handler, using the video passed in
 * at construction.
 */
package com.ixtalor.qingkcloud.video;

import android.view.View;

class CoverClickListener implements View.OnClickListener {
    final SampleCoverVideo video;

    CoverClickListener(SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        this.video.onCoverClick();
    }
}
