/*
 * Dialog key listener that exits the app through AppManager, using the fragment's activity, when
 * back is pressed down. It always returns false, so the event is never marked as consumed and the
 * dialog's default key handling still runs.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final IndexFragment indexFragment;

    BackKeyListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            AppManager.getAppManager().AppExit(indexFragment.mActivity);
        }
        return false;
    }
}
