/*
 * Hides the whole announcement bar when its close button is clicked, by setting the bar's
 * visibility to GONE.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * 关闭按钮监听事件
 */
class AnnouncementCloseClickListener implements View.OnClickListener {
    final IndexAnnScrollTextViewBar annBar;

    AnnouncementCloseClickListener(IndexAnnScrollTextViewBar annBar) {
        this.annBar = annBar;
    }

    @Override
    public void onClick(View v) {
        annBar.setVisibility(View.GONE);
    }
}
