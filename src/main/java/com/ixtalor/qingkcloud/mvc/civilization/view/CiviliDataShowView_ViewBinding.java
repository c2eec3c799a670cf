/*
 * Assigns each child view of CiviliDataShowView, found by resource id, to the view's
 * package-private fields, and clears those fields again on unbind. ButterKnife.bind in
 * CiviliDataShowView.initView creates this class, so the layout must already be inflated when it
 * runs.
 */
package com.ixtalor.qingkcloud.mvc.civilization.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;

public class CiviliDataShowView_ViewBinding implements Unbinder {
  private CiviliDataShowView target;

  public CiviliDataShowView_ViewBinding(CiviliDataShowView target) {
    // The view itself is the search root, because its layout is inflated into it.
    this(target, target);
  }

  public CiviliDataShowView_ViewBinding(CiviliDataShowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type; the quoted field name
    // appears in that error.
    target.titlePresenter = Utils.findRequiredViewAsType(source, R.id.title_presenter, "field 'titlePresenter'", RecommendContentTitlePresenter.class);
    target.tvVoluNum = Utils.findRequiredViewAsType(source, R.id.tv_volu_num, "field 'tvVoluNum'", TextView.class);
    target.llyVolu = Utils.findRequiredViewAsType(source, R.id.lly_volu, "field 'llyVolu'", LinearLayout.class);
    target.tvOrganNum = Utils.findRequiredViewAsType(source, R.id.tv_organ_num, "field 'tvOrganNum'", TextView.class);
    target.llyOrgan = Utils.findRequiredViewAsType(source, R.id.lly_organ, "field 'llyOrgan'", LinearLayout.class);
    target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tv_server_time, "field 'tvServerTime'", TextView.class);
    target.llyServerTime = Utils.findRequiredViewAsType(source, R.id.lly_server_time, "field 'llyServerTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CiviliDataShowView target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is cleared first, so
    // this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePresenter = null;
    target.tvVoluNum = null;
    target.llyVolu = null;
    target.tvOrganNum = null;
    target.llyOrgan = null;
    target.tvServerTime = null;
    target.llyServerTime = null;
  }
}
