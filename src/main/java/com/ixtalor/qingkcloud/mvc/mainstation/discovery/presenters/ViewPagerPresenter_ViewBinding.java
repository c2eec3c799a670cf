/*
 * ButterKnife binding that fills ViewPagerPresenter.pageGridView from the page_gridView id in the
 * source view and clears it on unbind. The one-argument constructor uses the presenter itself as
 * the source view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;

public class ViewPagerPresenter_ViewBinding implements Unbinder {
  private ViewPagerPresenter target;

  public ViewPagerPresenter_ViewBinding(ViewPagerPresenter target) {
    this(target, target);
  }

  public ViewPagerPresenter_ViewBinding(ViewPagerPresenter target, View source) {
    this.target = target;

    target.pageGridView = Utils.findRequiredViewAsType(source, R.id.page_gridView, "field 'pageGridView'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    ViewPagerPresenter target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageGridView = null;
  }
}
