/*
 * Opens the category video detail page for a tapped row in VideoFragment. Taps that
 * CommonUtils.isFastClick rejects are ignored. If the list's own player (tag VideoListAdapter.TAG)
 * is playing this same row, its current playback position is read and passed on as videoPercent,
 * and the player is paused. Otherwise "0" is sent.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.VideoListAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class VideoItemClickListener implements OnItemClickListener {
    final VideoFragment fragment;

    VideoItemClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is fetched before the fast-click check, and it is used only after that check
        // passes.
        QkhVideoBean qkhVideoBean = (QkhVideoBean) baseQuickAdapter.getItem(i);
        if (CommonUtils.isFastClick()) {
            return;
        }
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        String videoPercent = "0";
        // Both the tag and the position must match, so a player started elsewhere, or on another
        // row, is neither read nor paused.
        if (GSYVideoManager.instance().getPlayTag().equals(VideoListAdapter.TAG) && playPosition == i) {
            videoPercent = GSYVideoManager.instance().getCurrentPosition() + "";
            GSYVideoManager.onPause();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("videoType", "categoryVideo");
        hashMap.put("categoryVideoID", qkhVideoBean.getVideoKey());
        hashMap.put("videoPercent", videoPercent);
        // Passes the video key and the starting value to the detail page.
        PageRouter.openPage(fragment.getContext(), "categoryVideoDetail", hashMap, true);
    }
}
