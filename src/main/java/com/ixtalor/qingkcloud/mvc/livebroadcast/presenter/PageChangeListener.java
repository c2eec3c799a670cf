package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import androidx.viewpager.widget.ViewPager;

/**
 * 详情页标签切换：加载当前页数据
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final LiveBroDetailPresenter presenter;

    PageChangeListener(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        presenter.loadPageData(position);
    }
}
