/*
 * Handles the channel-type list fetched for the fragment. It decides whether the channel bar
 * shows, writes the first channel's id into the request parameters, fills both channel adapters
 * and builds the pages. If the request fails, it falls back to the cached channels when the
 * fragment has them. Otherwise it records error type 1, so a later refresh requests the channel
 * list again.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ChannelListCallback implements DataLoadCallback<ProgramTypeBean> {
    final BaseListFragment fragment;

    ChannelListCallback(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List<ProgramTypeBean> datas) {
        PrintLog.printError("BaseListFragement", "获取到数据长度 " + datas.size());
        String tempProgramId = "";

        // The channel bar is shown only when there are two or more channels; with exactly one,
        // that id is still used but the bar stays hidden.
        if (datas != null && datas.size() > 1) {
            tempProgramId = datas.get(0).getProgramTypeId();
            this.fragment.channelPart.setVisibility(View.VISIBLE);
        } else {
            this.fragment.channelPart.setVisibility(View.GONE);
            if (datas.size() > 0) {
                tempProgramId = datas.get(0).getProgramTypeId();
            }
        }
        PrintLog.printDebug("BaseListFragement","==tempProgramId="+tempProgramId);
        // An empty id or "-1" means no channel filter, so all three channel keys are removed from
        // the request map instead of being sent.
        if (CommonUtils.isEmpty(tempProgramId) ||"-1".equals(tempProgramId) ) {
            this.fragment.paramsBean.getDataMap().remove("channelId");
            this.fragment.paramsBean.getDataMap().remove("programType");
            this.fragment.paramsBean.getDataMap().remove("programTypeId");
        }else{
            this.fragment.paramsBean.getDataMap().put("channelId",tempProgramId);
            this.fragment.paramsBean.getDataMap().put("programType",tempProgramId);
            this.fragment.paramsBean.getDataMap().put("programTypeId",tempProgramId);
        }
        this.fragment.channelAdapter.setDataList(datas);
        this.fragment.channelAdapter.notifyDataSetChanged();

        this.fragment.channelGridAdapter.setResultList(datas);
        this.fragment.channelGridAdapter.notifyDataSetChanged();
        // The "more" control appears only when there are more than three channels.
        if (datas.size()> 3) {
            this.fragment.channelMore.setVisibility(View.VISIBLE);
        }else{
            this.fragment.channelMore.setVisibility(View.GONE);
        }
        PrintLog.printError("BaseListFragement", "频道分类的长度 ： " + datas.size());
        this.fragment.setPageList(datas);
    }

    @Override
    public void loadString(String string) {
        PrintLog.printError("BaseListFragement","loadString string:"+string);
    }

    @Override
    public void retLoad(String s) {
        PrintLog.printDebug("BaseListFragement","reLoad code:"+s);
    }

    @Override
    public void systemError(Request request, String ex, Exception e) {
        PrintLog.printError("BaseListFragement", "请求失败 errorInfo :" + ex + e.getMessage());
        if (this.fragment.isChannelCache) {
            this.fragment.setPageList(this.fragment.channelCacheList);
            return;
        }
        // Error type 1 tells ListRefreshListener to retry through setChannelList.
        this.fragment.errorType = 1;
        this.fragment.showErrorView();
    }
}
