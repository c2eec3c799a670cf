/*
 * Finds seven views of MyOrganizationInfoActivity in the window's decor view and stores them in
 * its fields, and unbind nulls them again. The two views inside the rejection ViewStub are not
 * bound here; the activity looks them up after it inflates the stub.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyOrganizationInfoActivity_ViewBinding implements Unbinder {
  private MyOrganizationInfoActivity target;

  public MyOrganizationInfoActivity_ViewBinding(MyOrganizationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrganizationInfoActivity_ViewBinding(MyOrganizationInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class, so layout changes must keep these ids and types.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    target.ivOrganization = Utils.findRequiredViewAsType(source, R.id.ivOrganization, "field 'ivOrganization'", ImageView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
    target.tvOrganizationType = Utils.findRequiredViewAsType(source, R.id.tvOrganizationType, "field 'tvOrganizationType'", TextView.class);
    target.vsNotPass = Utils.findRequiredViewAsType(source, R.id.vsNotPass, "field 'vsNotPass'", ViewStub.class);
    // ivVerify is bound as a TextView, which matches the field's declared type.
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.ivVerify, "field 'ivVerify'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tvPass, "field 'tvPass'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrganizationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.rlInfo = null;
    target.ivOrganization = null;
    target.tvOrganizationName = null;
    target.tvOrganizationType = null;
    target.vsNotPass = null;
    target.ivVerify = null;
    target.tvPass = null;
  }
}
