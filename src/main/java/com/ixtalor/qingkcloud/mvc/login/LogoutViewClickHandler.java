/*
 * Debounced click listener that forwards each accepted click on a bound view to the activity's
 * onViewClicked. The binding reference is stored but not read here.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutViewClickHandler extends DebouncingOnClickListener {
    final LogoutAccountActivity_ViewBinding binding;
    final LogoutAccountActivity activity;
    LogoutViewClickHandler(LogoutAccountActivity_ViewBinding binding, LogoutAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
