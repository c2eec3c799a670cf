/*
 * Binds the search activity's seven view fields from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QkmarkRankSearchActivity_ViewBinding implements Unbinder {
  private QkmarkRankSearchActivity target;

  @UiThread
  public QkmarkRankSearchActivity_ViewBinding(QkmarkRankSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QkmarkRankSearchActivity_ViewBinding(QkmarkRankSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type; the quoted field name goes into that message.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlSearchFrame = Utils.findRequiredViewAsType(source, R.id.rl_search_frame, "field 'rlSearchFrame'", RelativeLayout.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.baseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh, "field 'baseSmartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QkmarkRankSearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer
    // points to the activity.
    this.target = null;

    target.rlSearch = null;
    target.rlSearchFrame = null;
    target.tvSearchCancel = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.baseSmartRefresh = null;
    target.recyclerView = null;
  }
}
