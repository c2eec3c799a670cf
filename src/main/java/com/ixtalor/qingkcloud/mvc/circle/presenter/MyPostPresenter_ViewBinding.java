/*
 * Connects MyPostPresenter's list, refresh view and empty-layout fields to the views with matching
 * ids, and clears them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyPostPresenter_ViewBinding implements Unbinder {
  private MyPostPresenter target;

  /**
   * Searches inside the presenter, which holds its own inflated layout.
   */
  public MyPostPresenter_ViewBinding(MyPostPresenter target) {
    this(target, target);
  }

  public MyPostPresenter_ViewBinding(MyPostPresenter target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, with the field name in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.page_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.listZanWuLayout = Utils.findRequiredViewAsType(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPostPresenter target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the presenter drops its view references.
    target.listView = null;
    target.xRefreshview = null;
    target.listZanWuLayout = null;
  }
}
