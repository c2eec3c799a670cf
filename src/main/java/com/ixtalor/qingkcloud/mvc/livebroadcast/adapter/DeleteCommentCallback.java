/*
 * Receives the comment model's answer for a confirmed deletion and reaches back through
 * ConfirmDeleteListener to DeleteCommentClickListener to find the chat adapter and comment.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener2;

/**
 * 删除评论回调类
 */
class DeleteCommentCallback implements CommentActionListener2{
	final ConfirmDeleteListener confirmListener;
	DeleteCommentCallback(ConfirmDeleteListener confirmListener){
		this.confirmListener = confirmListener;
	}
	@Override
	public void deleteComment(int id) {
		// Removes by object rather than by the stored position, so the matching comment is dropped
		// even if rows shifted after the dialog opened; the id argument is not read.
		confirmListener.deleteAction.chatAdapter.viewList.remove(confirmListener.deleteAction.comment);
		confirmListener.deleteAction.chatAdapter.notifyDataSetChanged();
	}

	/**
	 * Likes are not handled on this deletion path.
	 */
	@Override
	public void loadPrise(CommentBean comment, String type, CommentListItemAdapter.CommentItem holder) {
		
	}
}
