/*
 * A debounced click handler created by the activity's view binding that forwards taps to the
 * activity's onNagiva. DebouncingOnClickListener drops clicks that follow too quickly after an
 * earlier one.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NagivaClickListener extends DebouncingOnClickListener {
    final LiveAudioDetailActivity_ViewBinding binding;
    final LiveAudioDetailActivity activity;

    NagivaClickListener(LiveAudioDetailActivity_ViewBinding binding, LiveAudioDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNagiva();
    }
}
