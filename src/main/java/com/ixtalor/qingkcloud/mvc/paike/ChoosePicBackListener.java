/*
 * Handles the back control of ChoosePicActivity: it closes the enlarged picture if that is
 * showing, and otherwise finishes the activity.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

class ChoosePicBackListener implements View.OnClickListener {
    final ChoosePicActivity activity;

    ChoosePicBackListener(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.bigPicView.getVisibility() == View.VISIBLE) {
            activity.closePic();
        } else {
            activity.finish();
        }
    }
}
