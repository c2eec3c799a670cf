/*
 * Handles the HTTP response for a program schedule request made for a DetailInfoLayout, and shows
 * either the schedule list or the empty notice. On error it adds a retry layout that makes the
 * host activity refresh. On success it extracts the list and hands it to the schedule adapter.
 * Both paths first hide the activity's loading view and end by calling the layout's completion
 * callback onSecond.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

import okhttp3.Call;

//电视直播节目单
class BroadcastResponseCallback extends StringResponseCallback {
    final DetailInfoLayout owner;

    BroadcastResponseCallback(DetailInfoLayout i) {
        owner = i;
    }

    @Override
    public void onError(Call call, final Exception e) {
        PrintLog.printError("LiveVideoDetailActivity:", "-----" + e.getMessage());
        ((BaseDetailActivity) owner.myContext).showLoadingView(false);
        // Each error adds one more NetErrorLayout to the owner; the retry listener reaches the
        // activity through this callback's owner.
        NetErrorLayout netErrorLayout = new NetErrorLayout(owner.myContext, new NetErrorRefreshListener(this));
        owner.addView(netErrorLayout);
        owner.loadCompeleteBack.onSecond();
        owner.liveVideoBroadcastEmpty.setVisibility(View.VISIBLE);
        owner.broadcatlistView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response) {
        ((BaseDetailActivity) owner.myContext).showLoadingView(false);
        owner.liveDetailLayout.setVisibility(View.VISIBLE);
        owner.broadcastAdapter.setChannelName(owner.channelName);
        owner.broadcastAdapter.setImgUrl(owner.imgUrl);
        // Parses in two steps: take the results node as JSON text, then map its list array to
        // BroadcastProgramRealation beans.
        String jsonRtnStr = GsonUtils.getNoteJsonString(response, "results");
        owner.broadcastList = GsonUtils.parserJsonToArrayBeans(jsonRtnStr, "list", BroadcastProgramRealation.class);
        // A null or empty result shows the empty notice in place of the list.
        if (owner.broadcastList == null || owner.broadcastList.isEmpty()) {
            owner.liveVideoBroadcastEmpty.setVisibility(View.VISIBLE);
            owner.broadcatlistView.setVisibility(View.GONE);
        } else {
            // Audio detail pages also get the schedule; the cast requires myContext to be a
            // LiveAudioDetailActivity whenever programType is liveAudio.
            if (owner.programType.equals("liveAudio"))
                //给父页面设置直播节目单数据
                ((LiveAudioDetailActivity) owner.myContext).setLiveAudioProgram(owner.broadcastList);
            owner.broadcatlistView.setVisibility(View.VISIBLE);
            owner.liveVideoBroadcastEmpty.setVisibility(View.GONE);
            owner.broadcastAdapter.setResultList(owner.broadcastList);
            owner.broadcastAdapter.notifyDataSetChanged();
        }
        owner.loadCompeleteBack.onSecond();
    }
}
