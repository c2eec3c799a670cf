/*
 * Handles a tap in the channel list by switching NewsBlogListFragment to the chosen channel. It
 * writes the channel id into the fragment's params bean and request map, swaps which views are
 * visible, and updates the title and share title. It then reloads the page list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final NewsBlogListFragment fragment;

    ChannelItemClickListener(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProgramTypeBean channelBean = (ProgramTypeBean) parent.getItemAtPosition(position);
        fragment.channelId = channelBean.getProgramTypeId();
        fragment.paramsBean.setChannelId(fragment.channelId);
        fragment.adView = fragment.compenInfo.getShowAdbar();
        // The id must go into both paramsBean and dataMap before setPageList runs, or the reload
        // would use the previous channel.
        fragment.dataMap.put("programTypeId", fragment.channelId);
        fragment.programXRefreshView.setVisibility(View.GONE);
        fragment.programZanWuLayout.setVisibility(View.GONE);
        fragment.viewPager.setVisibility(View.VISIBLE);
        fragment.mCenterTitleView.setText(channelBean.getItemsName());
        // Selecting "全部" leaves shareTitle as it was. Any other item named A under component B
        // gives "A_B_示例客户端".
        if (!"全部".equals(channelBean.getItemsName())) {
            fragment.shareTitle = channelBean.getItemsName() + "_" + fragment.compenInfo.getComponentName() + "_示例客户端";
        }
        fragment.setPageList(new ArrayList(), fragment.paramsBean);
    }
}
