/*
 * Handles the positive button of the delete confirmation dialog. It reads the reply and list
 * position from the parent DeleteClickListener, and the program type from that listener's adapter.
 * It then asks the adapter's CommentModel to delete the reply, passing the adapter's shared
 * ReplyActionHandler as the callback.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.comment.CommentModel;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    ConfirmDeleteListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentModel commentModel =parent.adapter.commentModel;
        commentModel.deleteReply(parent.comment, parent.position, parent.adapter.programType, parent.adapter.loadCommentMethodCallBack);
    }
}
