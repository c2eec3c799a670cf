/*
 * Keeps the organization list screen in step with the ViewPager. On selecting a new page, it
 * records selectPosition, moves the focus mark in both the channel list and the channel grid, and
 * scrolls the list to the chosen channel. It then wires that page's RecyclerView and refresh
 * layout to the activity's shared listeners, loads the page's first batch of organizations and
 * hides the grid.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

class OrgPageChangeListener implements ViewPager.OnPageChangeListener {

    final OrganizationListActivity activity;

    OrgPageChangeListener(OrganizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Reselecting the current page does nothing, so tapping the channel already shown triggers
        // no reload.
        if (position != activity.selectPosition) {
            PrintLog.printDebug(activity.TAG, "OnPageChangeListener onPageSelected:" + position);
            activity.selectPosition = position;
            activity.channelRecylerAdapter.setForcused(position);
            activity.channelRecylerAdapter.notifyDataSetChanged();
            activity.channelRecyclerView.smoothScrollToPosition(position);
            activity.channelGridAdapter.setCurForcused(position);
            activity.channelGridAdapter.notifyDataSetChanged();
            // A page index beyond either the page views or the channel data skips the wiring and
            // the load, though the focus marks above have already moved.
            if (position < activity.viewList.size() && position < activity.channelRecylerAdapter.getDataList().size()) {
                SmartRefreshLayout rootView = (SmartRefreshLayout) activity.viewList.get(position);
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                adapter.setOnItemClickListener(activity.listItemClickListener);
                rootView.setOnLoadMoreListener(activity.loadMoreListener);
                rootView.setOnRefreshListener(activity.refreshListener);
                // 0: first page load
                activity.model.getOrganizationList(activity.programTypeList.get(activity.selectPosition).getProgramTypeId(), 0, position);
                activity.hideChannelGridView();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
