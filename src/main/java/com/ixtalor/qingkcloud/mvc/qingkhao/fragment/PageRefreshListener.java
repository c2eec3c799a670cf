/*
 * On pull-to-refresh, notifies the fragment's share listener if one is set and stops all GSY video
 * playback. It then clears video cache module 11, reloads the page through refreshAllData and
 * calls finishRefresh on the layout.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class PageRefreshListener implements OnRefreshListener {
    final QkhPageFragment pageFragment;

    PageRefreshListener(QkhPageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (pageFragment.refreshShareListener != null)
            pageFragment.refreshShareListener.onRefreshShare();
        GSYVideoManager.releaseAllVideos();
        VideoCacheManager.getInstance().clearModule(11);
        pageFragment.refreshAllData();
        refreshLayout.finishRefresh();
    }
}
