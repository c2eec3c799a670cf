/*
 * Binds the personal center's header views, grid, background and flag images, status view and
 * content layout from the layout by id, and clears all of them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

public class CivilizationPersonCenterActivity_ViewBinding implements Unbinder {
  private CivilizationPersonCenterActivity target;

  public CivilizationPersonCenterActivity_ViewBinding(CivilizationPersonCenterActivity target) {
    // Uses the activity window's decor view as the root to search views from.
    this(target, target.getWindow().getDecorView());
  }

  public CivilizationPersonCenterActivity_ViewBinding(CivilizationPersonCenterActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent or the view has another type,
    // so a layout that lacks any of these ten views fails at bind time.
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundImageView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvServiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_service_duration, "field 'tvServiceDuration'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.multv = Utils.findRequiredViewAsType(source, R.id.multv, "field 'multv'", MultipleStatusView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CivilizationPersonCenterActivity target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.rivHead = null;
    target.stvName = null;
    target.tvRank = null;
    target.tvServiceDuration = null;
    target.rlHead = null;
    target.gv = null;
    target.ivBg = null;
    target.ivFlag = null;
    target.multv = null;
    target.rlContent = null;
  }
}
