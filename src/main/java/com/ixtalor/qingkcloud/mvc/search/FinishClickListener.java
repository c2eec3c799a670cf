/*
 * Closes the given CustomScanActivity by calling finish() on it whenever the attached view is
 * clicked.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

/**
 * 点击后关闭扫描页面
 */
class FinishClickListener implements View.OnClickListener{
    final CustomScanActivity activity;

    FinishClickListener(CustomScanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
