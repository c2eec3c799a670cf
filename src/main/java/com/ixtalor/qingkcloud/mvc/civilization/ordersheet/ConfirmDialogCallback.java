/*
 * Forwards the confirm dialog's two buttons to MyOrderOrServerDetailsActivity: cancel dismisses
 * the activity's tipDialog, and conifm starts the completion request through confirmService.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;

 class ConfirmDialogCallback implements TipDialog.DialogCallback {
    final MyOrderOrServerDetailsActivity detailsActivity;

    ConfirmDialogCallback(MyOrderOrServerDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void cancel(String data) {
        detailsActivity.tipDialog.dismiss();
    }

    @Override
    public void conifm(String data) {
        detailsActivity.confirmService();
    }
}
