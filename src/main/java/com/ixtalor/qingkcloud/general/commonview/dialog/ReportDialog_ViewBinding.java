/*
 * Connects ReportDialog's view fields to the inflated layout and clears them again. The
 * one-argument constructor searches the dialog's decor view, so it works only after setContentView
 * has run. Each lookup is required and typed, and fails with the quoted field name when a view is
 * absent or of another class. unbind resets those fields to null.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  public ReportDialog_ViewBinding(ReportDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // Each id-to-field pair must match the layout; the string argument only names the field in the
    // failure message.
    target.reportCancel = Utils.findRequiredViewAsType(source, R.id.report_cancel, "field 'reportCancel'", TextView.class);
    target.reportReseasonAd = Utils.findRequiredViewAsType(source, R.id.report_reseason_ad, "field 'reportReseasonAd'", TextView.class);
    target.reportReseasonLaw = Utils.findRequiredViewAsType(source, R.id.report_reseason_law, "field 'reportReseasonLaw'", TextView.class);
    target.reportReseasonYellow = Utils.findRequiredViewAsType(source, R.id.report_reseason_yellow, "field 'reportReseasonYellow'", TextView.class);
    target.reportReseasonUnreal = Utils.findRequiredViewAsType(source, R.id.report_reseason_unreal, "field 'reportReseasonUnreal'", TextView.class);
    target.repotStepOne = Utils.findRequiredViewAsType(source, R.id.repot_step_one, "field 'repotStepOne'", RelativeLayout.class);
    target.reportSuccess = Utils.findRequiredViewAsType(source, R.id.report_success, "field 'reportSuccess'", TextView.class);
    target.reportStepTwo = Utils.findRequiredViewAsType(source, R.id.report_step_two, "field 'reportStepTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportCancel = null;
    target.reportReseasonAd = null;
    target.reportReseasonLaw = null;
    target.reportReseasonYellow = null;
    target.reportReseasonUnreal = null;
    target.repotStepOne = null;
    target.reportSuccess = null;
    target.reportStepTwo = null;
  }
}
