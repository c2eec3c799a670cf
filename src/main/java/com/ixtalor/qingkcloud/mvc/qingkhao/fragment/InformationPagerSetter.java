/*
 * Receives an InformationFragment's view and records it in the parent QkhPageFragment's viewPager
 * under the page index fixed at construction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

class InformationPagerSetter implements InformationFragment.InformationPagerListener {
    final QkhPageFragment pageFragment;
    final int position;

    InformationPagerSetter(QkhPageFragment pageFragment, int position) {
        this.pageFragment = pageFragment;
        this.position = position;
    }

    @Override
    public void setInformationPager(View view) {
        pageFragment.viewPager.setObjectForPosition(view, position);
    }
}
