/*
 * Fills the activity's view fields by looking up each required view id under a root view and
 * casting it to the field's type; a missing view or wrong type fails inside Utils. unbind clears
 * every bound field and works once only, throwing IllegalStateException on a later call.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class ImgTextListActivity_ViewBinding implements Unbinder {
  private ImgTextListActivity target;

  public ImgTextListActivity_ViewBinding(ImgTextListActivity target) {
    // With no root view given, lookups run against the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImgTextListActivity_ViewBinding(ImgTextListActivity target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.type_listView, "field 'recyclerView'", RecyclerView.class);
    target.lineView = Utils.findRequiredView(view, R.id.fengexian, "field 'lineView'");
    target.listView = Utils.findRequiredViewAsType(view, R.id.liveBroList_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(view, R.id.liveBroList_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.parentView = Utils.findRequiredViewAsType(view, R.id.liveBroList_parentView, "field 'parentView'", RelativeLayout.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(view, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
    target.liveBroChannel = Utils.findRequiredViewAsType(view, R.id.live_broChannel, "field 'liveBroChannel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImgTextListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing again.
    this.target = null;

    target.recyclerView = null;
    target.lineView = null;
    target.listView = null;
    target.xRefreshView = null;
    target.parentView = null;
    target.zanWuLayout = null;
    target.liveBroChannel = null;
  }
}
