/*
 * Starts the share flow for the linkage circle page through share2Action. It passes the URL the
 * activity last received from ShareModel together with fixed title, description and tag strings.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final LinkCircleActivity activity;


    ShareClickListener(LinkCircleActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.share2Action(activity, null, "联动圈_海川视听",
                "云帆联动，百台联播。快来看看我在云帆平台上发起的联动吧",
                null, activity.shareWebUrl, "qingkliandong", "");
    }
}
