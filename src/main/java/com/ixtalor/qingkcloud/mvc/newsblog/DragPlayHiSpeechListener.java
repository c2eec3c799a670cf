/*
 * Forwards a play request from the draggable DragPlayView straight to the detail activity's
 * doPlayHiSpeech, with no checks of its own.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.widget.DragPlayView;

class DragPlayHiSpeechListener implements DragPlayView.DragPlayListener {

    final NewsBlogDetailActivity activity;

    DragPlayHiSpeechListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onDragPlay() {
        activity.doPlayHiSpeech();
    }
}
