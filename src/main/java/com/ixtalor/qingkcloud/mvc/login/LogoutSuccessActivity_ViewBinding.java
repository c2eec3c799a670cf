/*
 * Assigns the logout success screen's result image and text views into the activity's fields, and
 * nulls them again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class LogoutSuccessActivity_ViewBinding implements Unbinder {
  private LogoutSuccessActivity target;

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target) {
    // The decor view serves as the search root, so the activity's content must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without that id fails here, and the error names the
    // field.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    this.target = null;

    target.ivResult = null;
    target.tvResult = null;
  }
}
