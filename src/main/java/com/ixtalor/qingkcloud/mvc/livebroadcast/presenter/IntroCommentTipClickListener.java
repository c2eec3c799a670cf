/*
 * Click handler for the new-message tip: hides the tip, then refreshes the list through the
 * presenter's data source, skipping the refresh if no data source exists yet.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

/**
 * 显示新消息listener
 */

class IntroCommentTipClickListener implements View.OnClickListener{
    final LiveBroadIntroCommentPresent presenter;

    IntroCommentTipClickListener(LiveBroadIntroCommentPresent present) {
        this.presenter = present;
    }

    @Override
    public void onClick(View view) {
        presenter.msgTips.setVisibility(View.GONE);
        if (presenter.mDataSource != null) {
            presenter.mDataSource.refresh(presenter.myLoadListCallBack);
        }
    }
}
