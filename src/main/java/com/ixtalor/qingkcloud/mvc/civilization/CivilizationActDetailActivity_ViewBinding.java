/*
 * Binds the detail activity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument one
 * searches any given root and throws if a required view is missing or of the wrong type. unbind
 * nulls every field the constructor set and may run only once.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

public class CivilizationActDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is caught.
   */
  private CivilizationActDetailActivity target;

  public CivilizationActDetailActivity_ViewBinding(CivilizationActDetailActivity target) {
    // Uses the decor view, so the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CivilizationActDetailActivity_ViewBinding(CivilizationActDetailActivity target,
      View source) {
    this.target = target;

    // The description string goes into the exception message when the view is missing or not of
    // the given class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrgianName = Utils.findRequiredViewAsType(source, R.id.tv_orgian_name, "field 'tvOrgianName'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvEnroll = Utils.findRequiredViewAsType(source, R.id.tv_enroll, "field 'tvEnroll'", SuperTextView.class);
    target.tvPunch = Utils.findRequiredViewAsType(source, R.id.tv_punch, "field 'tvPunch'", SuperTextView.class);
    target.flPunch = Utils.findRequiredViewAsType(source, R.id.fl_punch, "field 'flPunch'", FrameLayout.class);
    target.llyEnroll = Utils.findRequiredViewAsType(source, R.id.lly_enroll, "field 'llyEnroll'", LinearLayout.class);
    // The same id is also looked up in initView into baseStatusView.
    target.multv = Utils.findRequiredViewAsType(source, R.id.multv, "field 'multv'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    CivilizationActDetailActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the released views be garbage collected.
    target.ivCover = null;
    target.tvTitle = null;
    target.tvOrgianName = null;
    target.tvPersonNum = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.tvRule = null;
    target.tvEnroll = null;
    target.tvPunch = null;
    target.flPunch = null;
    target.llyEnroll = null;
    target.multv = null;
  }
}
