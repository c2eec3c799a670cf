/*
 * Binder that finds the reminder page's three grids, their section layouts, the empty-state layout
 * and the root layout by id and writes them into OrderActivity's fields. unbind sets them back to
 * null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the named class, naming the field
    // in the message, so the layout must contain all eight ids.
    target.todListView = Utils.findRequiredViewAsType(source, R.id.myOrder_pullListView_today, "field 'todListView'", NoScrollGridView.class);
    target.orderTodayPart = Utils.findRequiredViewAsType(source, R.id.order_todayPart, "field 'orderTodayPart'", LinearLayout.class);
    target.tomListView = Utils.findRequiredViewAsType(source, R.id.myOrder_pullListView_tommrow, "field 'tomListView'", NoScrollGridView.class);
    target.orderTomorrowPart = Utils.findRequiredViewAsType(source, R.id.order_tomorrowPart, "field 'orderTomorrowPart'", LinearLayout.class);
    target.nextListView = Utils.findRequiredViewAsType(source, R.id.myOrder_pullListView_latter, "field 'nextListView'", NoScrollGridView.class);
    target.orderLaterPart = Utils.findRequiredViewAsType(source, R.id.order_laterPart, "field 'orderLaterPart'", LinearLayout.class);
    target.orderNoContent = Utils.findRequiredViewAsType(source, R.id.order_noContent, "field 'orderNoContent'", LinearLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity's view fields are null, so later code touching them sees null.
    target.todListView = null;
    target.orderTodayPart = null;
    target.tomListView = null;
    target.orderTomorrowPart = null;
    target.nextListView = null;
    target.orderLaterPart = null;
    target.orderNoContent = null;
    target.orderLayout = null;
  }
}
