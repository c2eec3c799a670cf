package com.ixtalor.qingkcloud.mvc.personal;

import androidx.viewpager.widget.ViewPager;

/** 我的话题：滑动切换“我发布的/我回复的” */
class TopicPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MyTopicListActivity activity;

    TopicPageChangeListener(MyTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.initData();
    }
}
