/*
 * Negative-button handler for the delete-comment dialog built by DeleteCommentClickListener; its
 * onClick does nothing, so the comment is left in place.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.DialogInterface;

/**
 * 取消删除响应类
 */
class CancelDeleteListener implements DialogInterface.OnClickListener{
	final DeleteCommentClickListener deleteAction;
	CancelDeleteListener(DeleteCommentClickListener deleteAction){
		this.deleteAction = deleteAction;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		
	}
}
