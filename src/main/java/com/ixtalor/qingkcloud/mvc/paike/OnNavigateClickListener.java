/*
 * Click handler built on ButterKnife's debouncing base that forwards a tap to the detail
 * activity's onNagiva method.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnNavigateClickListener extends DebouncingOnClickListener {

    final PaiKeDetailActivity_ViewBinding binding;
    final PaiKeDetailActivity activity;

    OnNavigateClickListener(final PaiKeDetailActivity_ViewBinding binding, final PaiKeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base calls doClick and drops clicks that arrive before it re-enables
     * clicking, so rapid double taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onNagiva();
    }
}
