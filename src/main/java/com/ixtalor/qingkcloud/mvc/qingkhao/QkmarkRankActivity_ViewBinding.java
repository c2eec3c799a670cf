/*
 * Looks up the search bar, refresh layout and list of QkmarkRankActivity by id and stores them in
 * its fields; unbind clears them and detaches the activity.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QkmarkRankActivity_ViewBinding implements Unbinder {
  private QkmarkRankActivity target;

  @UiThread
  public QkmarkRankActivity_ViewBinding(QkmarkRankActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QkmarkRankActivity_ViewBinding(QkmarkRankActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another type.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.baseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh, "field 'baseSmartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QkmarkRankActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.baseSmartRefresh = null;
    target.recyclerView = null;
  }
}
