package com.ixtalor.qingkcloud.mvc.livebroadcast;

import androidx.viewpager.widget.ViewPager;

/**
 * 标签页切换：记录当前标签并切换样式
 */
class BlendPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final BlendDetailActivity activity;

    BlendPageChangeListener(BlendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.changeStyle();
    }
}
