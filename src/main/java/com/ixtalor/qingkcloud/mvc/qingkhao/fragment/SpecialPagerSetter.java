/*
 * Receives a SpecialFragment's view and records it in the parent QkhPageFragment's viewPager under
 * the page index fixed at construction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

class SpecialPagerSetter implements SpecialFragment.SpecialPagerListener {
    final QkhPageFragment pageFragment;
    final int position;

    SpecialPagerSetter(QkhPageFragment pageFragment, int position) {
        this.pageFragment = pageFragment;
        this.position = position;
    }

    @Override
    public void setSpecialPager(View view) {
        pageFragment.viewPager.setObjectForPosition(view, position);
    }
}
