/*
 * Exit button of the second refusal prompt. It reaches the activity through the refuse listener
 * and that listener's callback owner, then dismisses the prompt and calls exitApp.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class ExitAppFromRetryListener implements DialogInterface.OnClickListener {
    final AgreementRefuseListener owner;

    ExitAppFromRetryListener(AgreementRefuseListener agreementRefuseListener) {
        this.owner = agreementRefuseListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.owner.owner.activity.exitApp();
    }
}
