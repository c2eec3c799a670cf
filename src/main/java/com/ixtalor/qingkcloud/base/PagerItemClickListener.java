/*
 * Item click handler that uses the clicked position directly as the page index for
 * BaseListFragment's viewPager.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class PagerItemClickListener implements ItemClickListener {
    final BaseListFragment fragment;

    PagerItemClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.viewPager.setCurrentItem(position);
    }
}
