/*
 * Reacts to the four actions of the home page's privacy agreement dialog. Confirming stores the
 * accepted flag as true, closes the dialog and starts statistics and SDK setup. Cancelling stores
 * the flag as false and shows a prompt whose buttons lead to ViewAgreementListener or
 * AgreementRefuseListener. The two link actions open the in-app web page with a style value that
 * selects which agreement text it shows.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.AlertDialog;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;

class AgreementCallbackImpl implements PrivacyAgreementDialog.AgreementCallback {
    /**
     * The nested listeners reach the activity through this field.
     */
    final HomePageActivity activity;

    AgreementCallbackImpl(HomePageActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onCancel() {
        SharedPreUtils.setBooleanToPre(activity, "is_read_agreement", false);
        activity.privacyAgreementDialog.dismiss();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity.mContext);
        builder1.setMessage("您需要同意《隐私条款》才能够完整使用我们的服务。");
        builder1.setPositiveButton("查看协议", new ViewAgreementListener(this));
        // The prompt cannot be cancelled, so the user must choose one of its two buttons.
        builder1.setCancelable(false);
        builder1.setNeutralButton("仍不同意", new AgreementRefuseListener(this));
        builder1.create().show();
    }

    @Override
    public void onConfirm() {
        SharedPreUtils.setBooleanToPre(activity, "is_read_agreement", true);
        activity.privacyAgreementDialog.dismiss();
        // Setup runs only after the flag has been written as true, so it follows consent.
        activity.initStatisticsAndSdk();
    }

    @Override
    public void onPrivacyAgreement() {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("web_page_style", "registPrivacy");
        PageRouter.openPage(activity, "webView", hashMap1, true);
    }

    @Override
    public void onRegisterAgreement() {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("web_page_style", "registXieYi");
        PageRouter.openPage(activity, "webView", hashMap1, true);
    }
}
