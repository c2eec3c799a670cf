/*
 * Looks up the activity's refresh layout and RecyclerView under a root view and stores them in its
 * fields, which initView then uses. unbind nulls both fields again.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LinkCircleActivity_ViewBinding implements Unbinder {
  private LinkCircleActivity target;

  public LinkCircleActivity_ViewBinding(LinkCircleActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LinkCircleActivity_ViewBinding(LinkCircleActivity target, View source) {
    this.target = target;

    target.baseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh, "field 'baseSmartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkCircleActivity target = this.target;
    // Because the first unbind clears target, a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseSmartRefresh = null;
    target.recyclerView = null;
  }
}
