/*
 * Receives the view a SpecialFragment reports and registers it with the details activity's view
 * pager under the tab position fixed when this listener was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;

class QkhDetailsSpecialPagerListener implements SpecialFragment.SpecialPagerListener {
    final QkhDetailsActivity activity;
    final int position;

    QkhDetailsSpecialPagerListener(QkhDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setSpecialPager(View object) {
        this.activity.viewPager.setObjectForPosition(object, this.position);
    }
}
