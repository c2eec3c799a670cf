/*
 * Click handler for the expanded channel grid: a tapped cell switches the pager to the page at the
 * same index, so grid order must match the order of the pager pages.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.PrintLog;

class ChannelGridItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListFragment fragment;

    ChannelGridItemClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("BaseListFragement","点击频道gridview==切换分类");
        this.fragment.viewPager.setCurrentItem(position);
    }
}
