/*
 * Reacts to the login screen's privacy-agreement dialog. Confirming marks the agreement as
 * accepted, shows the check mark, closes the dialog and refreshes the submit button style.
 * Cancelling only closes the dialog, and the two link callbacks open the web view page.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;

import java.util.HashMap;
import java.util.Map;

class PrivacyAgreementListener implements PrivacyAgreementDialog.AgreementCallback {
    final LoginActivity activity;
    PrivacyAgreementListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {
        this.activity.privacyAgreementDialog.dismiss();
    }
    public void onConfirm() {
        this.activity.ivCheckedAgreement.setVisibility(View.VISIBLE);
        this.activity.isAgreementChecked = true;
        this.activity.privacyAgreementDialog.dismiss();
        this.activity.showSubmmitStyle();
    }
    public void onPrivacyAgreement() {
        Map<String, String> params = new HashMap<String, String>();
        // Only the web_page_style value differs between the two link handlers: registPrivacy here
        // and registXieYi below, each opened through PageRouter as the webView page.
        params.put("web_page_style", "registPrivacy");
        PageRouter.openPage(this.activity, "webView", params, true);
    }
    public void onRegisterAgreement() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("web_page_style", "registXieYi");
        PageRouter.openPage(this.activity, "webView", params, true);
    }
}
