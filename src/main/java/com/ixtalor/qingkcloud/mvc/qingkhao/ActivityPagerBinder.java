/*
 * Receives the view an ActivityFragment reports and registers it with the activity's view pager
 * under the page position fixed when this binder was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;

class ActivityPagerBinder implements ActivityFragment.ActivityPagerListener {
    final QkhDetailsActivity activity;
    final int position;

    ActivityPagerBinder(QkhDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void setActivityPager(View view) {
        activity.viewPager.setObjectForPosition(view, position);
    }
}
