/*
 * Fills the view fields of an AppTopPresenter from its inflated layout and clears them on unbind.
 * Each field is looked up by id with findRequiredViewAsType, which fails the bind if the view is
 * missing or has another type. The quoted field name labels that failure. The one-argument
 * constructor uses the presenter itself as the view root.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class AppTopPresenter_ViewBinding implements Unbinder {
  private AppTopPresenter target;

  public AppTopPresenter_ViewBinding(AppTopPresenter target) {
    // The presenter is its own root, since initView inflates the layout into it.
    this(target, target);
  }

  public AppTopPresenter_ViewBinding(AppTopPresenter target, View source) {
    this.target = target;

    target.infoAppIconView = Utils.findRequiredViewAsType(source, R.id.info_appIconView, "field 'infoAppIconView'", ImageView.class);
    target.infoAppNameView = Utils.findRequiredViewAsType(source, R.id.info_appNameView, "field 'infoAppNameView'", TextView.class);
    target.infoFollowImgView = Utils.findRequiredViewAsType(source, R.id.info_followImgView, "field 'infoFollowImgView'", ImageView.class);
    target.infoFollowStatusView = Utils.findRequiredViewAsType(source, R.id.info_followStatusView, "field 'infoFollowStatusView'", TextView.class);
    target.infoFollowLayout = Utils.findRequiredViewAsType(source, R.id.info_followLayout, "field 'infoFollowLayout'", LinearLayout.class);
    target.infoNewsCount = Utils.findRequiredViewAsType(source, R.id.info_newsCount, "field 'infoNewsCount'", TextView.class);
    target.infoFansCount = Utils.findRequiredViewAsType(source, R.id.info_fansCount, "field 'infoFansCount'", TextView.class);
    target.infoDesView = Utils.findRequiredViewAsType(source, R.id.info_desView, "field 'infoDesView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppTopPresenter target = this.target;
    // The first unbind nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the presenter no longer holds these views.
    target.infoAppIconView = null;
    target.infoAppNameView = null;
    target.infoFollowImgView = null;
    target.infoFollowStatusView = null;
    target.infoFollowLayout = null;
    target.infoNewsCount = null;
    target.infoFansCount = null;
    target.infoDesView = null;
  }
}
