/*
 * Handles the channel list for ImgTextListActivity and starts the first content load. With zero or
 * one channel the channel bar is hidden and items load directly. With more channels, they fill the
 * horizontal adapter and the first channel's items are requested.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class ChannelLoadListener implements CommentListListener {
    final ImgTextListActivity activity;

    ChannelLoadListener(ImgTextListActivity imgTextListActivity) {
        this.activity = imgTextListActivity;
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void loadListSuccess(List list, int i, int i2) {
        // Zero channels load with type id "-1" and exactly one loads that channel's id. The
        // activity's channelList is not updated on this path, so on a new activity it stays empty
        // and onItemClick ignores channel taps.
        if (list.size() <= 1) {
            PrintLog.printDebug(BaseActivity.TAG, "--隐藏分类-");
            this.activity.liveBroChannel.setVisibility(View.GONE);
            if (list.isEmpty()) {
                this.activity.listDataModel.getListData("-1", this.activity.componentId);
                return;
            } else {
                this.activity.listDataModel.getListData(((ProgramTypeBean) list.get(0)).getProgramTypeId(), this.activity.componentId);
                return;
            }
        }
        PrintLog.printDebug(BaseActivity.TAG, "--显示分类-");
        // The activity keeps this list so onItemClick can map a tapped position back to its
        // ProgramTypeBean; position 0 is the one loaded first.
        this.activity.channelList = list;
        this.activity.liveBroChannel.setVisibility(View.VISIBLE);
        this.activity.recyclerAdapter.setDataList(this.activity.channelList);
        this.activity.recyclerAdapter.notifyDataSetChanged();
        this.activity.listDataModel.getListData(((ProgramTypeBean) list.get(0)).getProgramTypeId(), this.activity.componentId);
    }
}
