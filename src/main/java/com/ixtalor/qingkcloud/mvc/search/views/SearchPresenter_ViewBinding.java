/*
 * Fills SearchPresenter's four view fields by id lookup in a source view and clears them again on
 * unbind. The one-argument constructor uses the presenter itself as the source, so the ids resolve
 * against the layout inflated into it. Each lookup is required, so a missing or wrongly typed view
 * fails during construction rather than later as a null field.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SearchPresenter_ViewBinding implements Unbinder {
  private SearchPresenter target;

  public SearchPresenter_ViewBinding(SearchPresenter target) {
    this(target, target);
  }

  public SearchPresenter_ViewBinding(SearchPresenter target, View source) {
    this.target = target;

    target.tabName = Utils.findRequiredViewAsType(source, R.id.searchPre_tabName, "field 'tabName'", TextView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.searchPre_delImgView, "field 'delImg'", ImageView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.searchPre_tabView, "field 'tabView'", KeywordsFlow.class);
    target.tabTopPart = Utils.findRequiredViewAsType(source, R.id.tabTopPart, "field 'tabTopPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchPresenter target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName = null;
    target.delImg = null;
    target.tabView = null;
    target.tabTopPart = null;
  }
}
