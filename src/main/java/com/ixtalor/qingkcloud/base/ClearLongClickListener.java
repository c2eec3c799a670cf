/*
 * Dialog confirm handler that fires the fragment's long-click listener when one is set and then
 * dismisses the dialog; with no listener it only dismisses.
 */
package com.ixtalor.qingkcloud.base;

import android.content.DialogInterface;

class ClearLongClickListener implements DialogInterface.OnClickListener {
    final BaseListFragment fragment;

    ClearLongClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.fragment.longClickListener != null) {
            this.fragment.longClickListener.onEvent();
        }
        dialog.dismiss();
    }
}
