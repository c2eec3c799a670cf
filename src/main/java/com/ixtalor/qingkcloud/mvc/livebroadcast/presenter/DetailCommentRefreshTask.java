/*
 * Runnable that, when run, asks the detail presenter's comment presenter to refresh its list data;
 * it holds no other state.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

/**
 * 详情 评论 Task
 */

class DetailCommentRefreshTask implements Runnable {
    final LiveBroDetailPresenter presenter;
    DetailCommentRefreshTask(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.commentPresent.refreshListData();
    }
}
