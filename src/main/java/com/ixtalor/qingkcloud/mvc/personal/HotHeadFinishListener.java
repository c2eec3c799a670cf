/*
 * Closes the preset head picker without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

class HotHeadFinishListener implements View.OnClickListener {

    final HotHeadActivity activity;

    HotHeadFinishListener(HotHeadActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
