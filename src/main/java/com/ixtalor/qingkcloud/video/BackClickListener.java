/*
 * Forwards a tap on the player's back button to the activity's own back handling, so both routes
 * behave alike.
 */
package com.ixtalor.qingkcloud.video;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SimplePlayer player;

    BackClickListener(SimplePlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.onBackPressed();
    }
}
