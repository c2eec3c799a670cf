/*
 * Binds UserAgrrentActivity's two rows and attaches a click listener to each, built from this
 * binding and the target. The view references are kept in fields so unbind can detach those
 * listeners after clearing the activity's fields, and a second unbind throws.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class UserAgrrentActivity_ViewBinding implements Unbinder {
  private UserAgrrentActivity target;

  /**
   * Held only so unbind can remove the listeners even after the activity's own fields are nulled.
   */
  private View rlRegisterView;
  private View rlPrivacyView;

  public UserAgrrentActivity_ViewBinding(UserAgrrentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgrrentActivity_ViewBinding(final UserAgrrentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and uses the description in the error
    // if it does not match.
    target.rlRegister = Utils.castView(view, R.id.rl_register, "field 'rlRegister'", RelativeLayout.class);
    rlRegisterView = view;
    view.setOnClickListener(new UserAgreementClickAction(this,target));
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new PrivacyClickAction(this,target));
  }

  @Override
  public void unbind() {
    UserAgrrentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRegister = null;
    target.rlPrivacy = null;

    rlRegisterView.setOnClickListener(null);
    rlRegisterView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
  }
}
