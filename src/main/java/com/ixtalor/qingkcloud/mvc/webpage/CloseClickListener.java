package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

/**
 * 关闭网页
 */
class CloseClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    CloseClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
