/*
 * Fills the search screen's refresh layout, RecyclerView, delete icon and search box into the
 * activity fields that initView uses. The root is either the window's decor view or a view the
 * caller supplies, and unbind nulls the same four fields.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LinkCircleSearchActivity_ViewBinding implements Unbinder {
  private LinkCircleSearchActivity target;

  public LinkCircleSearchActivity_ViewBinding(LinkCircleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses the required variant, whose message names the field being filled so a missing
   * or mistyped view can be traced to it.
   */
  public LinkCircleSearchActivity_ViewBinding(LinkCircleSearchActivity target, View source) {
    this.target = target;

    target.baseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh, "field 'baseSmartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rcy, "field 'recyclerView'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    LinkCircleSearchActivity target = this.target;
    // Because the first unbind clears target, a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseSmartRefresh = null;
    target.recyclerView = null;
    target.ivDelete = null;
    target.etSearch = null;
  }
}
