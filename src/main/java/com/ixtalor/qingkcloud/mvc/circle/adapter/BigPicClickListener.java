/*
 * Opens the full-screen image screen for a reply with one image: a click passes the stored image
 * string to ReplyAdapter.changeToBigPic with start index 0.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

class BigPicClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final String imageUrl;

    BigPicClickListener(ReplyAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        adapter.changeToBigPic(imageUrl,0);
    }
}
