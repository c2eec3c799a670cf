/*
 * Forwards keyboard show and hide events from a KeyboardListenRelativeLayout to its
 * DanMuEditDialog, logging each change under the dialog's log tag and dismissing the dialog once
 * the keyboard hides.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DanMuEditKeyboardListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {
    final DanMuEditDialog dialog;

    DanMuEditKeyboardListener(DanMuEditDialog dialog2) {
        dialog = dialog2;
    }

    // -3: keyboard shown, -2: keyboard hidden (closes the dialog)
    @Override // com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener
    public void onKeyboardStateChanged(int state) {
        // Any state other than -3 or -2 is ignored.
        if (state == -3) {
            PrintLog.printDebug(dialog.log_tag, "--显示软键盘--");
        } else if (state == -2) {
            PrintLog.printDebug(dialog.log_tag, "---隐藏软键盘--");
            dialog.dismiss();
        }
    }
}
