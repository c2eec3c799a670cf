/*
 * Connects CircleListPresenter's list, refresh view, empty-state layout and empty-state text
 * fields to the views with matching ids, and clears them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CircleListPresenter_ViewBinding implements Unbinder {
  private CircleListPresenter target;

  /**
   * The presenter is both target and search root because its layout is inflated into itself.
   */
  public CircleListPresenter_ViewBinding(CircleListPresenter target) {
    this(target, target);
  }

  public CircleListPresenter_ViewBinding(CircleListPresenter target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, with the field name in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.page_xRefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.pageZanWuLayout = Utils.findRequiredViewAsType(source, R.id.page_zanWuLayout, "field 'pageZanWuLayout'", LinearLayout.class);
    target.pageListNoContent = Utils.findRequiredViewAsType(source, R.id.page_listNoContent, "field 'pageListNoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleListPresenter target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the presenter no longer holds its views.
    target.listView = null;
    target.xRefreshView = null;
    target.pageZanWuLayout = null;
    target.pageListNoContent = null;
  }
}
