package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;

/**
 * Callbacks for the confirm dialog shown before an order is added.
 */
class OrderAddTipDialogCallback implements TipDialog.DialogCallback {
    final CitizenOrderAddActivity activity;

    OrderAddTipDialogCallback(CitizenOrderAddActivity addActivity) {
        activity = addActivity;
    }

    @Override
    public void cancel(String cancelText) {
        // Cancel only dismisses the dialog.
        activity.tipDialog.dismiss();
    }

    @Override
    public void conifm(String conifmText) {
        // Confirm sends the order request but does not dismiss the dialog here.
        activity.addOrderRequest();
    }
}
