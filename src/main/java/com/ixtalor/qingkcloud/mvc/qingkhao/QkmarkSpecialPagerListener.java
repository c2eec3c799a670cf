/*
 * Passes the view a SpecialFragment reports to the search activity's view pager, registering it at
 * the tab position captured when this listener was created.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;

class QkmarkSpecialPagerListener implements SpecialFragment.SpecialPagerListener {
    final QkmarkContentSearchActivity activity;
    final int position;


    QkmarkSpecialPagerListener(QkmarkContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setSpecialPager(View object) {
        this.activity.viewPager.setObjectForPosition(object, this.position);
    }
}
