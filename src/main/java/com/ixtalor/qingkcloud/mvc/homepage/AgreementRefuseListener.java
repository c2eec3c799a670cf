/*
 * Second step after the user declines the agreement: it closes the first prompt and shows another
 * prompt that cannot be cancelled. That prompt offers to show the agreement dialog again or to
 * exit the app.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.AlertDialog;
import android.content.DialogInterface;

class AgreementRefuseListener implements DialogInterface.OnClickListener {
    final AgreementCallbackImpl owner;

    AgreementRefuseListener(AgreementCallbackImpl callbackImpl) {
        this.owner = callbackImpl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The earlier prompt is closed before the new one is built, so only one prompt is on
        // screen.
        dialogInterface.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity.mContext);
        builder.setMessage("亲,要不要再想想？");
        builder.setPositiveButton("再次查看", new ViewAgreementAgainListener(this));
        builder.setNeutralButton("退出应用", new ExitAppFromRetryListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }
}
