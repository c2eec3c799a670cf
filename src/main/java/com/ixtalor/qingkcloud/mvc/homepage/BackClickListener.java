/*
 * Sends a click on the home page's back view to the shared WebFragment instance, so the web
 * content handles the back step.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.webpage.WebFragment;

class BackClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    BackClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebFragment.getInstance().onBack();
    }
}
