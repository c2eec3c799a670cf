/*
 * Positive-button listener for the delete confirmation dialog. It asks the adapter to delete the
 * clicked message by its id, passing the row position on so that row can be removed later.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.DialogInterface;

/**
 * 确认删除
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        owner= deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            owner.adapter.deleteMessage(owner.message.getLeaveMessageId(),owner.position);
    }
}
