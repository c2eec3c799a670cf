/*
 * Applies a channel switch for one pager position. It looks up that position's channel, scrolls
 * and highlights the channel strip and grid, and writes the channel id into the request
 * parameters. It then reloads through addAdLayout. The channel list is read again when the task
 * runs, so the position must still be in range at that point.
 */
package com.ixtalor.qingkcloud.base;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ChannelSelectTask implements Runnable {
    final ChannelPageChangeListener listener;
    final int position;

    ChannelSelectTask(ChannelPageChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
         this.listener.fragment.loadAdData = false;
        ProgramTypeBean bean = this.listener.fragment.channelAdapter.getDataList().get(position);
         this.listener.fragment.channleView.smoothScrollToPosition(position);
         this.listener.fragment.channel_TypeId = bean.getProgramTypeId();
        PrintLog.printDebug("BaseListFragement", "当前标签分类 ：" +  this.listener.fragment.channel_TypeId + " 标签名称：" + bean.getItemsName());
        //切换频道改变标题列表
         this.listener.fragment.paramsBean.setChannelId( this.listener.fragment.channel_TypeId);
         this.listener.fragment.channelAdapter.setForcused(position);
         this.listener.fragment.channelAdapter.notifyDataSetChanged();
         this.listener.fragment.channelGridAdapter.setCurForcused(position);
         this.listener.fragment.channelGridAdapter.notifyDataSetChanged();

         this.listener.fragment.isNoContent = false;
        HashMap<String, String> dataMap = this.listener.fragment.paramsBean.getDataMap();
        // "-1" stands for all channels and removes the three keys; any other id, including an
        // empty one, is written to all three.
        if (!"-1".equals( this.listener.fragment.channel_TypeId)) {
            dataMap.put("channelId",  this.listener.fragment.channel_TypeId);
            dataMap.put("programType",  this.listener.fragment.channel_TypeId);
            dataMap.put("programTypeId",  this.listener.fragment.channel_TypeId);
        } else {
            dataMap.remove("channelId");
            dataMap.remove("programType");
            dataMap.remove("programTypeId");
        }
        this.listener.fragment.paramsBean.setDataMap(dataMap);
        this.listener.fragment.paramsBean.setChannelId( this.listener.fragment.channel_TypeId);
         // addAdLayout runs last so that the reload sees the updated parameters.
         this.listener.fragment.addAdLayout();
    }
}
