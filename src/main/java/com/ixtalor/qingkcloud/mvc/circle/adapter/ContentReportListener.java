/*
 * A tap on a reply's text opens the adapter's report dialog for that reply, passing its reply id
 * and getContentText() as the reported content.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;

class ContentReportListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final CommentBean comment;

    ContentReportListener(ReplyAdapter adapter, CommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        adapter.showReportDialog(comment.getReplyId(), comment.getContentText());
    }
}
