/*
 * Button on the second refusal prompt. It closes that prompt and shows the agreement dialog again
 * by calling showAgreementDialog with true, reached through the refuse listener's callback owner.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class ViewAgreementAgainListener implements DialogInterface.OnClickListener {
    final AgreementRefuseListener owner;

    ViewAgreementAgainListener(AgreementRefuseListener refuseListener) {
        this.owner = refuseListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.owner.owner.activity.showAgreementDialog(true);
    }
}
