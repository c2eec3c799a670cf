/*
 * Connects the common RefreshListener to the intro comment presenter, so that each refresh request
 * reloads its list through loadListData.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class LiveBroadIntroRefreshListener implements RefreshListener {
    final LiveBroadIntroCommentPresent presenter;

    LiveBroadIntroRefreshListener(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        presenter.loadListData();
    }
}
