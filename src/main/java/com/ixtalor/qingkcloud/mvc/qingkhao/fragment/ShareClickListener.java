/*
 * Starts QkhHomeFragment's share flow when clicked. It passes fixed texts, the "qkmarkRank" tag
 * and the share type chosen when the listener was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final QkhHomeFragment homeFragment;
    final String shareType;

    ShareClickListener(QkhHomeFragment homeFragment, String shareType) {
        this.homeFragment = homeFragment;
        this.shareType = shareType;
    }

    @Override
    public void onClick(View v) {
        homeFragment.shareAction(homeFragment.getContext(), null, "样例号_样例频道", "更多精彩，尽在样例频道!", null, shareType, "qkmarkRank");
    }
}
