/*
 * Shows the top view's expand button once the text overflows its display area; this listener never
 * hides the button again.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.MyTextView;

class OverSizeChangeListener implements MyTextView.OnOverSizeChangedListener {

    final VideoTopView topView;

    OverSizeChangeListener(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }

    @Override
    public void onChanged(boolean isOver) {
        if (isOver) {//文字超出显示范围时显示下拉按钮
            topView.videoXiaLaButton.setVisibility(View.VISIBLE);
        }
    }
}
