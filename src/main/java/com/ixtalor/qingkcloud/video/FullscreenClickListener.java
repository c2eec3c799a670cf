/*
 * Makes the fullscreen button rotate the screen through the activity's orientation helper instead
 * of opening a separate fullscreen view.
 */
package com.ixtalor.qingkcloud.video;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {
    final SimplePlayer player;

    FullscreenClickListener(SimplePlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.orientationUtils.resolveByClick();
    }
}
