/*
 * Connects HorizNavigationView's three view fields to the children of its inflated layout, and
 * clears them again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class HorizNavigationView_ViewBinding implements Unbinder {
  private HorizNavigationView target;

  public HorizNavigationView_ViewBinding(HorizNavigationView target) {
    // The view serves as its own source, since the layout is inflated directly into it.
    this(target, target);
  }

  public HorizNavigationView_ViewBinding(HorizNavigationView target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, so a layout without
    // these IDs fails at bind time.
    target.rcyvView = Utils.findRequiredViewAsType(source, R.id.rcyv_view, "field 'rcyvView'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HorizNavigationView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyvView = null;
    target.ivMore = null;
    target.rlRoot = null;
  }
}
