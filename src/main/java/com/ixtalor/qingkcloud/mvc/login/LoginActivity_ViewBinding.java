/*
 * Finds each widget that LoginActivity uses by id inside a given view tree, assigns it to the
 * activity's matching field, and sets those fields back to null on unbind. ButterKnife's
 * findRequiredViewAsType throws when an id is absent or has another view type, and the quoted
 * field name appears in the error. The binding keeps its target until unbind, and a second unbind
 * is rejected.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The window's decor view is used as the search root, so this constructor works only after
        // the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup is independent. Adding a field here needs a matching null assignment in
        // unbind.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.login_nameText, "field 'nameView'", EditText.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.login_passText, "field 'passwordView'", EditText.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_submit, "field 'loginButton'", TextView.class);
        target.loginSina = Utils.findRequiredViewAsType(source, R.id.login_sina, "field 'loginSina'", ImageView.class);
        target.loginQq = Utils.findRequiredViewAsType(source, R.id.login_qq, "field 'loginQq'", ImageView.class);
        target.loginWeixin = Utils.findRequiredViewAsType(source, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
        target.loginForgetPassword = Utils.findRequiredViewAsType(source, R.id.login_forgetPassword, "field 'loginForgetPassword'", TextView.class);
        target.loginRegistButton = Utils.findRequiredViewAsType(source, R.id.login_registButton, "field 'loginRegistButton'", TextView.class);
        target.loginEyes = Utils.findRequiredViewAsType(source, R.id.login_eyes, "field 'loginEyes'", ImageView.class);
        target.loginErrorPrompt = Utils.findRequiredViewAsType(source, R.id.login_errorPrompt, "field 'loginErrorPrompt'", TextView.class);
        target.loginPassPart = Utils.findRequiredViewAsType(source, R.id.login_pass_part, "field 'loginPassPart'", RelativeLayout.class);
        target.loginTopPart = Utils.findRequiredViewAsType(source, R.id.login_topPart, "field 'loginTopPart'", RelativeLayout.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.ivCheckedAgreement = Utils.findRequiredViewAsType(source, R.id.iv_checked_agreement, "field 'ivCheckedAgreement'", ImageView.class);
        target.tvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        target.tvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.tv_private_agreement, "field 'tvPrivateAgreement'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any activity code that touches these views sees null.
        target.nameView = null;
        target.passwordView = null;
        target.loginButton = null;
        target.loginSina = null;
        target.loginQq = null;
        target.loginWeixin = null;
        target.loginForgetPassword = null;
        target.loginRegistButton = null;
        target.loginEyes = null;
        target.loginErrorPrompt = null;
        target.loginPassPart = null;
        target.loginTopPart = null;
        target.loginLayout = null;
        target.llCheck = null;
        target.ivCheckedAgreement = null;
        target.tvRegisterAgreement = null;
        target.tvPrivateAgreement = null;
    }
}
