package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;

/**
 * Binds seven profile views of VolunteerInfoActivity by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument one accepts
 * any root view. Each lookup requires the view to exist with the declared type. unbind nulls
 * target before clearing the fields, so calling it twice throws IllegalStateException.
 */
public class VolunteerInfoActivity_ViewBinding implements Unbinder {
  private VolunteerInfoActivity target;

  @UiThread
  public VolunteerInfoActivity_ViewBinding(VolunteerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerInfoActivity_ViewBinding(VolunteerInfoActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a missing or mistyped view throws at that point, and the fields
    // after it are not assigned.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tvIdCardNum, "field 'tvIdCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tvPolitical, "field 'tvPolitical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets this.target be nulled at once while the fields are still
    // cleared through the local.
    VolunteerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields no longer point at the bound views, so any later access
    // sees null.
    target.ivHead = null;
    target.tvPhoneNumber = null;
    target.tvName = null;
    target.tvIdCardNum = null;
    target.tvBirthday = null;
    target.tvGender = null;
    target.tvPolitical = null;
  }
}
