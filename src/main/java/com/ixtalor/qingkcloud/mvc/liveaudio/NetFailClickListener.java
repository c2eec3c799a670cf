/*
 * A click handler for the network-failure state. It shows the net_fail string as a long toast,
 * using the player view's context and resources.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.widget.Toast;
import android.view.View;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class NetFailClickListener implements View.OnClickListener {
    final MusicMediaPlayerView view;

    NetFailClickListener(MusicMediaPlayerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ToaskShow.showToast(view.context, view.getResources().getString(R.string.net_fail), Toast.LENGTH_LONG);
    }
}
