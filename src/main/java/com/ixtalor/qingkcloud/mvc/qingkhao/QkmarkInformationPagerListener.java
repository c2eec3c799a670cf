/*
 * Forwards the view an InformationFragment reports to the search activity's view pager, storing it
 * for the tab position captured at construction; each instance serves one tab.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;

class QkmarkInformationPagerListener implements InformationFragment.InformationPagerListener {
    final QkmarkContentSearchActivity activity;
    final int position;


    QkmarkInformationPagerListener(QkmarkContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setInformationPager(View object) {
        this.activity.viewPager.setObjectForPosition(object, this.position);
    }
}
