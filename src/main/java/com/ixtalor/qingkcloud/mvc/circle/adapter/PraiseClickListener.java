/*
 * A tap on the praise icon asks the adapter's CommentModel to praise the reply. The row's view
 * holder is passed along with the shared callback, whose onPrise receives the same holder and can
 * update that row's count and icon.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;

class PraiseClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final CommentBean comment;
    final ReplyAdapter.CommentItem item;

    PraiseClickListener(ReplyAdapter adapter, CommentBean comment, ReplyAdapter.CommentItem item) {
        this.adapter = adapter;
        this.comment = comment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.commentModel.praiseReply(comment,item,adapter.loadCommentMethodCallBack);
    }
}
