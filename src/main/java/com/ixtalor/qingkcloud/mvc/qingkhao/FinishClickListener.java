/*
 * Click handler that closes the AllHorNaviActivity it was built with, whatever view was clicked.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AllHorNaviActivity activity;

    FinishClickListener(AllHorNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
