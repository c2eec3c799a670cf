/*
 * Pull and load-more listener for the comment list; it records the mode in the presenter's static
 * refreshOrMore (1 pull, 2 load more), which the load callback reads on failure, before calling
 * the data source.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

/**
 * 评论刷新
 */

class IntroCommentRefreshListener extends XRefreshView.SimpleXRefreshListener{
    final LiveBroadIntroCommentPresent presenter;

    IntroCommentRefreshListener(LiveBroadIntroCommentPresent present) {
        this.presenter = present;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        LiveBroadIntroCommentPresent.refreshOrMore = 2;
        presenter.mDataSource.loadMore(presenter.myLoadListCallBack);
    }

    @Override
    public void onRefresh() {
        LiveBroadIntroCommentPresent.refreshOrMore = 1;
        presenter.mDataSource.refresh(presenter.myLoadListCallBack);
    }
}
