/*
 * Reacts to a tap on a channel in the grid. It stores the chosen channel id in the activity's
 * shared state and hides the grid and the empty view. It then shows the pager titled with the
 * channel name and rebuilds the page list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

/**分类标签点击监听器*/
class ChannelItemClickListener2 implements AdapterView.OnItemClickListener {
    final NewsBlogListActivity activity;

    ChannelItemClickListener2(NewsBlogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProgramTypeBean bean = (ProgramTypeBean) parent.getItemAtPosition(position);
        // The id is written to the activity, the params bean and the request map, so all three
        // agree before setPageList runs.
        activity.channelId = bean.getProgramTypeId();
        activity.paramsBean.setChannelId(activity.channelId);
        activity.adView = activity.compenInfo.getShowAdbar();
        activity.dataMap.put("programTypeId", activity.channelId);
        //切换到图文列表
        activity.programXRefreshView.setVisibility(View.GONE);
        activity.programZanWuLayout.setVisibility(View.GONE);
        activity.viewPager.setVisibility(View.VISIBLE);
        activity.mCenterTitleView.setText(bean.getItemsName());

        // For the "全部" entry the previous shareTitle is kept unchanged.
        if(!"全部".equals(bean.getItemsName()))
        {
            activity.shareTitle = bean.getItemsName() + "_" + activity.compenInfo.getComponentName() + "_示例频道";
        }
        activity.setPageList(new ArrayList(), activity.paramsBean);
    }
}
