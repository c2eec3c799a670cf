/*
 * Retry action for the error view: it switches the fragment back to loading and repeats the
 * request through requstData.
 */
package com.ixtalor.qingkcloud.base;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ErrorRetryListener implements RefreshListener {
    final ErrorViewRunnable holder;

    ErrorRetryListener(ErrorViewRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void refresh() {
        holder.fragment.showLoading();
        holder.fragment.requstData();
    }
}
