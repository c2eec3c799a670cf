/*
 * Share button handler for the rank screen that passes fixed title and description texts, the
 * share tag given at construction and the tag qkmarkRank to the activity's shareAction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

class RankShareClickListener implements View.OnClickListener {
    final QkmarkRankActivity activity;
    final String shareTag;

    RankShareClickListener(QkmarkRankActivity activity, String shareTag) {
        this.activity = activity;
        this.shareTag = shareTag;
    }

    @Override
    public void onClick(View v) {
        activity.shareAction(activity, null, "轻快号排行_贵港手机台", "更多精彩，尽在贵港手机台!", null, shareTag, "qkmarkRank");
    }
}
