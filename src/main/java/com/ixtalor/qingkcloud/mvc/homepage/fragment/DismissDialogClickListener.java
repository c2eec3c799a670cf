/*
 * Dialog button listener that closes its dialog whichever button is pressed, and does nothing
 * else.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

class DismissDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final IndexFragment indexFragment;

    DismissDialogClickListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
