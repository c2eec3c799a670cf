/*
 * Handles pull-to-refresh on the home page. Without network it only ends the refresh with an
 * error. Otherwise it zeroes every bar counter and the error count, marks isRefresh, starts the
 * home data load, then releases playing videos and clears a video cache module.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.PullToRefreshScrollView;
import com.ixtalor.qingkcloud.video.VideoCacheManager;

class PullRefreshListener implements PullToRefreshScrollView.OnRefreshListener {
    final IndexFragment indexFragment;

    PullRefreshListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void onRefresh() {
        if (!CommonUtils.isNetOk(indexFragment.mActivity)){
            indexFragment.pullToRefreshScrollView.onRefreshNetError();
            return;
        }
        // The counters are zeroed before loading so BarLoadListener's counts and its three-failure
        // threshold start fresh for the new round of bar reports.
        indexFragment.recommendCompeleteNum = 0;
        indexFragment.recommendAdNum = 0;
        indexFragment.loadErrorNum = 0;
        indexFragment.recommendNum = 0;
        indexFragment.singleAdBarNum = 0;
        indexFragment.adBarNum = 0;
        indexFragment.spotNum = 0;
        indexFragment.recommendSiteNum = 0;
        indexFragment.announceNum = 0;
        indexFragment.layoutNum = 0;
        indexFragment.isRefresh = true;
        indexFragment.mDataSource.loadData(indexFragment.myLoadListCallBack);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        VideoCacheManager.getInstance().clearModule(10);
    }
}
