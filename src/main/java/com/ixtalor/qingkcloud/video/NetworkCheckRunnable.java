/*
 * Re-checks connectivity before playback goes on. It reads the saved percent for the video's cache
 * entry, then sets the network-state layout from network availability and the video's current
 * error type. In every branch it finishes by calling continuePlayLogic with that percent.
 */
package com.ixtalor.qingkcloud.video;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

class NetworkCheckRunnable implements Runnable {
    final SampleCoverVideo video;

    NetworkCheckRunnable(SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void run() {
        // Stays 0 when there is no cache key or no saved entry, so continuePlayLogic then receives
        // 0.
        int currentVideoPercent = 0;
        if (EmptyUtils.isNotEmpty(this.video.cacheKey)) {
            VideoBean videoBean = VideoCacheManager.getInstance().getVideoBean2(this.video.cacheKey);
            if (null != videoBean) {
                currentVideoPercent = videoBean.getCurrentPercent();
            }

        }
        LogUtils.d("网络--currentVideoPercent--" + currentVideoPercent + "---cacheKey--" + this.video.cacheKey);
        // Having no network takes priority over any stored error type. Otherwise -100 hides the
        // layout and clears the mobile-tip flag, -103 shows that error again, and any other type
        // just hides the layout.
        if (!NetworkUtils.isAvailable(this.video.getContext())) {
            this.video.showErrorView2(-101);
        } else if (this.video.errorType == -100) {
            this.video.netStateLayout.setVisibility(View.GONE);
            com.shuyu.gsyvideoplayer.GSYVideoManager.needMobileTip = false;
            this.video.hideWifiTip();
        } else if (this.video.errorType == -103) {
            this.video.showErrorView2(-103);
        } else {
            this.video.netStateLayout.setVisibility(View.GONE);
        }

        this.video.continuePlayLogic(currentVideoPercent);
    }
}
