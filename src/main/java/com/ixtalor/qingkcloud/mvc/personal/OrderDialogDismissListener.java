/*
 * Button listener for dialogs on the order screen. A click only dismisses the dialog it belongs to
 * and leaves the held OrderActivity alone.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class OrderDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderActivity orderActivity;

    OrderDialogDismissListener(OrderActivity orderActivity){
        this.orderActivity=orderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
