/*
 * Opens the activity's share action for the shareId given at construction. The title is qkhName
 * plus an underscore and a fixed suffix, and the action is tagged "qkmarkRank".
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final QkhDetailsActivity activity;
    final String shareId;

    ShareClickListener(QkhDetailsActivity activity, String shareId) {
        this.activity = activity;
        this.shareId = shareId;
    }

    @Override
    public void onClick(View v) {
        activity.shareAction(activity, null,
                activity.qkhName + "_" + "示例视界",
                "更多精彩，尽在示例视界!", null, shareId, "qkmarkRank");
    }
}
