/*
 * Receives an ActivityFragment's view and records it in the parent QkhPageFragment's viewPager
 * under the page index fixed at construction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

class ActivityPagerSetter implements ActivityFragment.ActivityPagerListener {
    final QkhPageFragment pageFragment;
    final int position;

    ActivityPagerSetter(QkhPageFragment pageFragment, int position) {
        this.pageFragment = pageFragment;
        this.position = position;
    }

    @Override
    public void setActivityPager(View view) {
        pageFragment.viewPager.setObjectForPosition(view, position);
    }
}
