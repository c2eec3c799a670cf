/*
 * Binds and clears the three views LinkageFragment uses. The constructor finds the status view,
 * refresh layout and recycler view in the inflated layout and writes them into the fragment's
 * package-visible fields, and unbind sets them back to null.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

public class LinkageFragment_ViewBinding implements Unbinder {
  private LinkageFragment target;

  public LinkageFragment_ViewBinding(LinkageFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkageFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
