/*
 * Hides the activity's loading dialog once the required data has arrived, reading the activity's
 * isGetDetail and isGetComment flags on each callback.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;

/**
 * 加载时，只有数据详情和评论数据都获取到之后才做 手动释放。loadingView
 *
 *
 */
class LiveAudioDetailListener implements LoadCompleteListener {

    final LiveAudioDetailActivity activity;

    LiveAudioDetailListener(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSecond() {
        // Both the detail and the comments must already be fetched; if either flag is still false,
        // the dialog stays up.
        if (activity.isGetDetail && activity.isGetComment) {
            //隐藏 loading
            activity.showLoadingDialog(false);
        }
    }

    @Override
    public void onFirst() {
        if (activity.isGetDetail)
            activity.showLoadingDialog(false);
    }
}
