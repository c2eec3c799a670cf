/*
 * Toggles the activity's xiaoxiTiXing view. The primary callback makes it visible, and the
 * secondary one sets it to GONE, which, unlike INVISIBLE, also frees its space in the layout.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class NoticeVisibilityListener implements TipVisibilityListener {
    final LiveAudioDetailActivity activity;

    NoticeVisibilityListener(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPrimary() {
        activity.xiaoxiTiXing.setVisibility(View.VISIBLE);
    }
    @Override
    public void onSecondary() {
        activity.xiaoxiTiXing.setVisibility(View.GONE);
    }
}
