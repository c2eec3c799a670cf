/*
 * Receives the channel (program type) list for the live-broadcast fragment and shows the channel
 * strip only when more than one channel arrives. Every successful load then asks listDataModel for
 * the programs of the first channel, or for type "-1" when no channel came back.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;

import java.util.List;

class ChannelListCallback implements CommentListListener {
    final LiveBroadListFragment fragment;

    ChannelListCallback(LiveBroadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadListSuccess(List dataList, int totalCount, int pageSize) {
        // With two or more channels, the adapter gets the list and its first entry is focused,
        // matching the channel whose data is requested below.
        if (dataList.size() > 1) {
            fragment.channelList = dataList;
            fragment.liveBroChannel.setVisibility(View.VISIBLE);
            fragment.recyclerAdapter.setDataList(fragment.channelList);
            fragment.recyclerAdapter.setForcused(0);
            fragment.recyclerAdapter.notifyDataSetChanged();
            ProgramTypeBean programTypeBean = (ProgramTypeBean) dataList.get(0);
            fragment.listDataModel.getListData(programTypeBean.getProgramTypeId(), fragment.componentId);
        } else {
            fragment.liveBroChannel.setVisibility(View.GONE);
            // An empty list still starts a content load, using "-1" as the type id together with
            // the fragment's componentId.
            if (dataList.isEmpty()) {
                fragment.listDataModel.getListData("-1", fragment.componentId);
            } else {
                ProgramTypeBean programTypeBean = (ProgramTypeBean) dataList.get(0);
                fragment.listDataModel.getListData(programTypeBean.getProgramTypeId(), fragment.componentId);
            }
        }
    }

    /**
     * A failure is ignored, so no list load starts.
     */
    @Override
    public void loadFail() {

    }
}
