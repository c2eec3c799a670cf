/*
 * Binds PunchListFragment's @BindView fields to views found under the fragment's root view, and
 * clears them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;

public class PunchListFragment_ViewBinding implements Unbinder {
  private PunchListFragment target;

  @UiThread
  public PunchListFragment_ViewBinding(PunchListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so fragment_punch_list must contain all thirteen ids.
    target.stvStartTime = Utils.findRequiredViewAsType(source, R.id.stv_start_time, "field 'stvStartTime'", SuperTextView.class);
    target.ivBigDotStart = Utils.findRequiredViewAsType(source, R.id.iv_big_dot_start, "field 'ivBigDotStart'", ImageView.class);
    target.stvStartTimeAddress = Utils.findRequiredViewAsType(source, R.id.stv_start_time_address, "field 'stvStartTimeAddress'", SuperTextView.class);
    target.rcyStartPic = Utils.findRequiredViewAsType(source, R.id.rcy_start_pic, "field 'rcyStartPic'", RecyclerView.class);
    target.stvEndTime = Utils.findRequiredViewAsType(source, R.id.stv_end_time, "field 'stvEndTime'", SuperTextView.class);
    target.stvEndTimeAddress = Utils.findRequiredViewAsType(source, R.id.stv_end_time_address, "field 'stvEndTimeAddress'", SuperTextView.class);
    target.rcyEndPic = Utils.findRequiredViewAsType(source, R.id.rcy_end_pic, "field 'rcyEndPic'", RecyclerView.class);
    target.ivBigDotEnd = Utils.findRequiredViewAsType(source, R.id.iv_big_dot_end, "field 'ivBigDotEnd'", ImageView.class);
    target.ivSmallDotStart = Utils.findRequiredViewAsType(source, R.id.iv_small_dot_start, "field 'ivSmallDotStart'", ImageView.class);
    // These three are bound with findRequiredView and no type check, because the fields are plain
    // View.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLineEnd = Utils.findRequiredView(source, R.id.view_line_end, "field 'viewLineEnd'");
    target.ivSmallDotEnd = Utils.findRequiredViewAsType(source, R.id.iv_small_dot_end, "field 'ivSmallDotEnd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchListFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.stvStartTime = null;
    target.ivBigDotStart = null;
    target.stvStartTimeAddress = null;
    target.rcyStartPic = null;
    target.stvEndTime = null;
    target.stvEndTimeAddress = null;
    target.rcyEndPic = null;
    target.ivBigDotEnd = null;
    target.ivSmallDotStart = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLineEnd = null;
    target.ivSmallDotEnd = null;
  }
}
