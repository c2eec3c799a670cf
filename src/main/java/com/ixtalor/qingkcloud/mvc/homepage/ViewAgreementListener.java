/*
 * Button on the first refusal prompt. It dismisses that prompt and reopens the agreement dialog by
 * calling showAgreementDialog(true) on the callback's activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class ViewAgreementListener implements DialogInterface.OnClickListener {
    final AgreementCallbackImpl owner;

    ViewAgreementListener(AgreementCallbackImpl callbackImpl) {
        this.owner = callbackImpl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.owner.activity.showAgreementDialog(true);
    }
}
