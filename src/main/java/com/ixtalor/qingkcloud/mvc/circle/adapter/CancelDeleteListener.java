/*
 * Handles the negative button of the delete confirmation dialog built by DeleteClickListener; its
 * click body is empty, so choosing it leaves the reply in place.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    CancelDeleteListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
