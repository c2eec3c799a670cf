/*
 * Runnable that, when run, makes the LiveVideoDetailActivity's comment model refresh its data.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

//刷新评论数据
class CommentRefreshRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    CommentRefreshRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.commentModel.refreshData();
    }
}
