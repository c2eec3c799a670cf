/*
 * Retry click on the status view, set by initStatusView. It shows loading, then calls requstData
 * to fetch again.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    RetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showLoading();
        fragment.requstData();
    }

}
