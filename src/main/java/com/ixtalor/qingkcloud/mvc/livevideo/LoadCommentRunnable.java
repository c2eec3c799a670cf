/*
 * Runnable that, when run, tells the activity's comment model to load comment data.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

//评论页加载
class LoadCommentRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    LoadCommentRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.commentModel.loadCommentData();
    }
}
