/*
 * Registers the view an ActivityFragment reports with the search activity's view pager, keyed by
 * the tab position given at construction, so the pager holds that tab's content view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;

class QkmarkActivityPagerListener implements ActivityFragment.ActivityPagerListener {
    final QkmarkContentSearchActivity activity;
    final int position;


    QkmarkActivityPagerListener(QkmarkContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setActivityPager(View object) {
        this.activity.viewPager.setObjectForPosition(object, this.position);
    }
}
