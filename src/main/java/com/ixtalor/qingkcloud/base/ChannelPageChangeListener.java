/*
 * Reacts to a swipe to another channel page. It points the fragment's grid and refresh view at the
 * selected page's own views, then posts the channel switch so it runs afterwards on the main
 * thread.
 */
package com.ixtalor.qingkcloud.base;

import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.HeaderGridView;

class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseListFragment fragment;

    ChannelPageChangeListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        //viewList为null时不处理
        if (this.fragment.viewList == null) return;
        //避免数组越界
        if (position >= this.fragment.viewList.size() || position >= this.fragment.channelAdapter.getDataList().size()) return;
        // gridView and xRefreshView are replaced with this page's widgets, so later loads and
        // refreshes act on the visible page.
        this.fragment.viewPagerPosition = position;
        this.fragment.hideChannelGridView();
        RelativeLayout tempRelativeLayout = (RelativeLayout) this.fragment.viewList.get(position);
        this.fragment.gridView = (HeaderGridView) tempRelativeLayout.findViewById(R.id.baseListView);
        this.fragment.xRefreshView = (XRefreshView) tempRelativeLayout.findViewById(R.id.basepullLayout);
        this.fragment.setXrefreshView();
        // The channel switch is posted rather than run inline, so it executes after this callback
        // returns.
        Handler mHandler = new Handler();
        mHandler.post(new ChannelSelectTask(this, position));
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
