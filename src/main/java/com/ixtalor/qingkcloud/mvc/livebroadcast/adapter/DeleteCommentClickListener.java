/*
 * Click handler for a chat row's delete control. It holds the adapter, comment and row position
 * that ConfirmDeleteListener and DeleteCommentCallback later read. It checks the network, then
 * shows a confirm dialog whose two buttons are those listeners.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 删除评论
 */
class DeleteCommentClickListener implements View.OnClickListener{
	final ChatAdapter chatAdapter;
	final CommentBean comment;
	final int position;

	DeleteCommentClickListener(ChatAdapter chatAdapter, CommentBean comment, int position) {
		this.chatAdapter = chatAdapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		// Returns before any dialog opens when offline, so no deletion request is started without
		// a connection.
		if(!CommonUtils.isNetOk(chatAdapter.context)){
			ToaskShow.showToast(chatAdapter.context,
					"网络已断开，请联网后重试",
					Toast.LENGTH_SHORT);
			return;
		}

		// A plain TextView serves as the dialog body, giving centred size-18 text with extra top
		// padding instead of a builder message.
		TextView alertMessage = new TextView(chatAdapter.context);
		alertMessage.setText("确定要删除该条聊天内容吗?");
		alertMessage.setPadding(10, 30, 10, 10);
		alertMessage.setGravity(Gravity.CENTER);
		alertMessage.setTextSize(18);
		CommonUtils.getBuilder(chatAdapter.context)
				.setView(alertMessage).setPositiveButton("确定",
				new ConfirmDeleteListener(this))
				.setNegativeButton("取消",
						new CancelDeleteListener(this)).show();
	}
}
