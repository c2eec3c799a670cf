/*
 * Handles the four actions of the agreement dialog on RegistActivity by writing directly into that
 * activity's dialog, checkbox image and isAgreeXieYi flag.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;

import java.util.HashMap;

/**
 * RegistActivity 协议弹窗回调
 */
class RegistAgreementCallback implements PrivacyAgreementDialog.AgreementCallback {
    final RegistActivity registActivity;

    RegistAgreementCallback(RegistActivity privactActivity) {
        this.registActivity = privactActivity;
    }

    /**
     * Cancel only closes the dialog; the checkbox image and the agreement flag keep their earlier
     * values.
     */
    @Override
    public void onCancel() {
        //  点击取消按钮
        registActivity.privacyAgreementDialog.dismiss();
    }

    @Override
    public void onConfirm() {
        //  点击确定按钮
        registActivity.registXieyiButton.setImageResource(R.mipmap.zt_login_checked);
        // The flag is set before the dialog closes and before showSubmmitStyle runs, so that call
        // sees the agreed state.
        registActivity.isAgreeXieYi = true;
        registActivity.privacyAgreementDialog.dismiss();
        registActivity.showSubmmitStyle();
    }

    @Override
    public void onRegisterAgreement() {

        // Both link handlers open the webView route with the activity as context and differ only
        // in web_page_style; neither one closes the dialog.
        HashMap<String, String> params = new HashMap<>();
        params.put("web_page_style", "registXieYi");
        PageRouter.open(registActivity, "webView", params, true);

    }

    @Override
    public void onPrivacyAgreement() {
        HashMap<String, String> params = new HashMap<>();
        params.put("web_page_style", "registPrivacy");
        PageRouter.open(registActivity, "webView", params, true);

    }
}
