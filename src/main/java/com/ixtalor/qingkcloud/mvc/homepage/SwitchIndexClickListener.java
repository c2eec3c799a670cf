/*
 * Click listener that sends every click to HomePageActivity.switchIndexShouYe on the activity it
 * was created with.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

class SwitchIndexClickListener implements View.OnClickListener {
    final HomePageActivity activity;
    SwitchIndexClickListener(HomePageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.switchIndexShouYe();
    }
}
