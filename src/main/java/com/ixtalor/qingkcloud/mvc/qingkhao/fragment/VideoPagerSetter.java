/*
 * Receives a VideoFragment's view and records it in the parent QkhPageFragment's viewPager under
 * the page index fixed at construction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

class VideoPagerSetter implements VideoFragment.VideoPagerListener {
    final QkhPageFragment pageFragment;
    final int position;

    VideoPagerSetter(QkhPageFragment pageFragment, int position) {
        this.pageFragment = pageFragment;
        this.position = position;
    }

    @Override
    public void setVideoPager(View view) {
        pageFragment.viewPager.setObjectForPosition(view, position);
    }
}
