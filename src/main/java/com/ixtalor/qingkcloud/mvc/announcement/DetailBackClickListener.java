/*
 * Closes the announcement detail screen when its back control is clicked, by finishing
 * AnnouncementDetailsActivity.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    final AnnouncementDetailsActivity activity;

    DetailBackClickListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
