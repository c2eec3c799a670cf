/*
 * A long press on a pager image asks the ImagePagerAdapter's downLoadPrompt, when one is set, to
 * show its prompt for that image URL.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

class DownloadLongClickListener implements View.OnLongClickListener {
    final ImagePagerAdapter adapter;
    final String imageUrl;

    DownloadLongClickListener(ImagePagerAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLongClick(View v) {

        if(adapter.downLoadPrompt != null){
            adapter.downLoadPrompt.showPrompt(imageUrl);
        }

        // Returns true even when no prompt is set, so the long press is always consumed and no
        // click follows it.
        return true;
    }
}
