/*
 * Keeps the presenter's indicator in step with a ViewPager: each scroll callback passes the index
 * of the page being shown to changeIndicator, and the other page events are ignored.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import androidx.viewpager.widget.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final HotFollowsPresenter presenter;

    IndicatorPageListener(HotFollowsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        presenter.changeIndicator(i);

    }

    @Override
    public void onPageSelected(int arg0) {

    }
}
