/*
 * A ButterKnife binding for HeadBarView that looks up each child view by id and assigns it to the
 * view's package-private fields, while unbind sets those fields back to null. HeadBarView.initView
 * triggers it through ButterKnife.bind(this), so the view is both target and source, and the
 * layout must already be inflated.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;

public class HeadBarView_ViewBinding implements Unbinder {
  private HeadBarView target;

  /**
   * This form is used when the view itself holds the children, so lookups start from the target.
   */
  public HeadBarView_ViewBinding(HeadBarView target) {
    this(target, target);
  }

  public HeadBarView_ViewBinding(HeadBarView target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw IllegalStateException with the quoted field
    // description. The AsType variants below also throw when a view has the wrong class.
    target.topStatusView = Utils.findRequiredView(source, R.id.topStatusView, "field 'topStatusView'");
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.riv_logoImage, "field 'logoImage'", RecyclableImageView.class);
    target.homeTopBack = Utils.findRequiredViewAsType(source, R.id.iv_topBack, "field 'homeTopBack'", ImageView.class);
    target.leftTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_leftTitleTextView, "field 'leftTitleTextView'", TextView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'toolbarSearch'", ImageButton.class);
    target.toolbarShare = Utils.findRequiredViewAsType(source, R.id.ib_share, "field 'toolbarShare'", ImageButton.class);
    target.toolbarUser = Utils.findRequiredViewAsType(source, R.id.ib_user, "field 'toolbarUser'", ImageButton.class);
    target.toolbarCirclePost = Utils.findRequiredViewAsType(source, R.id.tv_circle_post, "field 'toolbarCirclePost'", TextView.class);
    target.headXiaoXi = Utils.findRequiredViewAsType(source, R.id.iv_headXiaoXiTiXing, "field 'headXiaoXi'", ImageView.class);
    target.toolBarRightPart = Utils.findRequiredViewAsType(source, R.id.rl_rightPart, "field 'toolBarRightPart'", RelativeLayout.class);
    target.indexToolBar = Utils.findRequiredViewAsType(source, R.id.rl_index_tool_bar, "field 'indexToolBar'", RelativeLayout.class);
    target.linearBar = Utils.findRequiredViewAsType(source, R.id.lly_linear_bar, "field 'linearBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadBarView target = this.target;
    // A second unbind throws because target was nulled on the first call, and the same guard stops
    // double clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // view alive.
    this.target = null;

    target.topStatusView = null;
    target.logoImage = null;
    target.homeTopBack = null;
    target.leftTitleTextView = null;
    target.tvBarTitle = null;
    target.toolbarSearch = null;
    target.toolbarShare = null;
    target.toolbarUser = null;
    target.toolbarCirclePost = null;
    target.headXiaoXi = null;
    target.toolBarRightPart = null;
    target.indexToolBar = null;
    target.linearBar = null;
  }
}
