/*
 * Negative-button listener for the delete confirmation dialog. Its onClick takes no action, so
 * cancelling deletes nothing.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.DialogInterface;

/**
 * 取消删除
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    CancelDeleteListener(DeleteClickListener deleteClickListener) {
        owner= deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
