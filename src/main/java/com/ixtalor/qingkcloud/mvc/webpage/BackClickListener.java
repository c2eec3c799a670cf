/*
 * Click handler that forwards a tap to onBack on the fragment returned by
 * WebFragment.getInstance(), not on the stored field.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WebFragment webFragment;

    BackClickListener(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public void onClick(View v) {
        WebFragment.getInstance().onBack();
    }
}
