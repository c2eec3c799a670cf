/*
 * Binds MyOrderListActivity's @BindView fields for Butter Knife: each field is looked up by its
 * view id under a root view and cast to its declared type, and unbind sets them all back to null.
 * The single-argument constructor uses the activity window's decor view as that root.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so every bound view
    // must exist in the inflated layout.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.my_orderlist_relative, "field 'parentLayout'", RelativeLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.order_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_order_listView, "field 'listView'", ListView.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.order_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
    target.noContextStr = Utils.findRequiredViewAsType(source, R.id.page_listNoContent, "field 'noContextStr'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.xRefreshView = null;
    target.listView = null;
    target.zanWuLayout = null;
    target.noContextStr = null;
  }
}
