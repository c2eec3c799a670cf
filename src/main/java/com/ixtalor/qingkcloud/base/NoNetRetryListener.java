/*
 * Retry action for the no-network view: it shows the loading state again and calls the fragment's
 * requstData.
 */
package com.ixtalor.qingkcloud.base;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NoNetRetryListener implements RefreshListener {
    final NoNetRunnable holder;

    NoNetRetryListener(NoNetRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void refresh() {
        holder.fragment.showLoading();
        holder.fragment.requstData();
    }
}
