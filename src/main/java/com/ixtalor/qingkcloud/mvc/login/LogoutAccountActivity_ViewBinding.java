/*
 * Binds the logout-account screen's views into the activity's fields and wires click listeners
 * onto the logout button and the rule text, then undoes all of it in unbind. The constructor looks
 * up each view under the given root and casts it to its field type. It also keeps the two
 * clickable views in its own fields so unbind can detach their listeners. unbind works once,
 * because it clears target before anything else.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  private View stvLogoutView;

  private View tvRuleView;

  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target) {
    // The one-argument form uses the activity window's decor view as the lookup root, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // A required lookup fails if the id is absent, and the description string names both the field
    // and the click method for that error.
    view = Utils.findRequiredView(source, R.id.stv_logout, "field 'stvLogout' and method 'onViewClicked'");
    target.stvLogout = Utils.castView(view, R.id.stv_logout, "field 'stvLogout'", SuperTextView.class);
    stvLogoutView = view;
    view.setOnClickListener(new LogoutViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new LogoutViewClickHandler(this, target));

  }

  @Override
  public void unbind() {
    LogoutAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call hits the IllegalStateException above.
    this.target = null;

    target.tvContent = null;
    target.cbCheck = null;
    target.tvAttention = null;
    target.stvLogout = null;
    target.tvRule = null;

    // Removing the listeners drops the views' references to this binding and the activity, since
    // both were passed to the listener constructors.
    stvLogoutView.setOnClickListener(null);
    stvLogoutView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
