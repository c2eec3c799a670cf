/*
 * On a refresh request, rebuilds the BlendDetailActivity screen by calling initView and then
 * initData, the same sequence ReloadRunnable runs.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class BlendRefreshListener implements RefreshListener {

    final BlendDetailActivity activity;

    BlendRefreshListener(BlendDetailActivity activity11) {
        activity = activity11;
    }

    @Override
    public void refresh() {
        activity.initView();
        activity.initData();
    }
}
