/*
 * Positive-button handler for the delete-comment dialog: it passes the comment and position held
 * by DeleteCommentClickListener to the chat adapter's comment model with type "modern", along with
 * a DeleteCommentCallback to report back.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.DialogInterface;

/**
 * 确认删除响应类
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener{
	final DeleteCommentClickListener deleteAction;
	ConfirmDeleteListener(DeleteCommentClickListener deleteAction){
		this.deleteAction = deleteAction;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		deleteAction.chatAdapter.commentModel.deleteComment(deleteAction.comment,
				deleteAction.position,
				"modern",
				new DeleteCommentCallback(this));
	}
}
