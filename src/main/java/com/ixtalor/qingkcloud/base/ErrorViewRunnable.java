/*
 * Delayed task from showErrorViews. It inflates the same error layout as the no-network view but
 * shows it as the error state. Retries go through ErrorRetryListener, which shows loading and
 * calls requstData.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.ErrorLayout;

class ErrorViewRunnable implements Runnable {
    final BaseFragment fragment;

    ErrorViewRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View errorView = View.inflate(fragment.mContext, R.layout.error_view, null);
        ErrorLayout errorLayout = (ErrorLayout) errorView.findViewById(R.id.netlv);
        errorLayout.setRefreshListener(new ErrorRetryListener(this));
        fragment.baseStatusView.showError(errorView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
