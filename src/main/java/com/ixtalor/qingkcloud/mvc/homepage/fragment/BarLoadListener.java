/*
 * Receives completion reports from the home page bars and records them in counters and flags on
 * the owning IndexFragment. A bar that reports isRemove is taken out of totalBarLayout, and ad
 * bars that stay are made visible. Announcement, recommendation and linkage reports reset
 * loadErrorNum. onReset counts failures and shows a network error on the pull-to-refresh view from
 * the third failure in a row. PullRefreshListener zeroes these counters before each reload.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnunceBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.homepage.view.VideoImgAdsBar;

class BarLoadListener implements HomePageCompleteListener {
    final IndexFragment indexFragment;

    BarLoadListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void onAdsBar(IndexAdsBar indexAdsBar, Boolean isRemove, Boolean canAdd) {
        indexFragment.loadADDataCompelete = true;
        // canAdd counts the ad in recommendAdNum whether or not the bar is removed next; ad
        // reports leave loadErrorNum alone.
        if (canAdd){
            indexFragment.recommendAdNum++;
        }
        if (isRemove){
            indexFragment.totalBarLayout.removeView(indexAdsBar);
        } else {
            indexAdsBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoImgAdsBar(VideoImgAdsBar indexAdsBar,Boolean isRemove,Boolean canAdd) {
        indexFragment.loadADDataCompelete = true;
        if (canAdd){
            indexFragment.recommendAdNum++;
        }
        if (isRemove){
            indexFragment.totalBarLayout.removeView(indexAdsBar);
        } else {
            indexAdsBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnnunceBar(IndexAnnunceBar indexAnnunceBar, Boolean isRemove) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadAnnunceCompelete = true;
        if (isRemove){
            indexFragment.totalBarLayout.removeView(indexAnnunceBar);
        }
    }

    @Override
    public void onAnnScrollBar(IndexAnnScrollTextViewBar indexAnnunceBar, Boolean isRemove, Boolean canAdd) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadAnnunceCompelete = true;
        if (isRemove){
            indexFragment.totalBarLayout.removeView(indexAnnunceBar);
        }
    }

    @Override
    public void onVisibilityChanged(Boolean isNeedAdd) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadRecommendCompelete = true;
        // recommendCompeleteNum only grows when isNeedAdd is true, while the completion flag is
        // set either way.
        if (isNeedAdd){
            indexFragment.recommendCompeleteNum++;
        }
        PrintLog.printInfor(((VisibilityFragment) indexFragment).TAG,"recommendCompeleteNum:"+ indexFragment.recommendCompeleteNum);
    }

    @Override
    public void onReset() {
        indexFragment.loadErrorNum++;
        // Example: from 0, the first two resets reach 1 and 2 silently and the third reaches 3 and
        // shows the error. Each further reset shows it again until a success report zeroes the
        // count.
        if (indexFragment.loadErrorNum > 2){
            //弹出提示
            indexFragment.pullToRefreshScrollView.onRefreshNetError();
        }
    }

    @Override
    public void onLinkageView(LinkageView linkageView, Boolean isRemove,Boolean canAdd) {
        indexFragment.loadErrorNum = 0;
        if (isRemove){
            indexFragment.totalBarLayout.removeView(linkageView);
        }
    }


}
