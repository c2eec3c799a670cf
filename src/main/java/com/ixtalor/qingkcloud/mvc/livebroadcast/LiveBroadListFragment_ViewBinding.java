/*
 * Connects the live broadcast list fragment's view fields to the inflated layout. The constructor
 * finds each view by id under the given root and assigns it to the fragment's package-private
 * fields, throwing if a required view is missing. unbind nulls those fields again and may run only
 * once, after which the binding holds no fragment.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;

public class LiveBroadListFragment_ViewBinding implements Unbinder {
  private LiveBroadListFragment target;

  public LiveBroadListFragment_ViewBinding(LiveBroadListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails at bind time instead of
    // later with a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.type_listView, "field 'recyclerView'", RecyclerView.class);
    target.lineView = Utils.findRequiredView(source, R.id.fengexian, "field 'lineView'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.liveBroList_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.liveBroList_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.liveBroList_parentView, "field 'parentView'", RelativeLayout.class);
    target.liveBroChannel = Utils.findRequiredViewAsType(source, R.id.live_broChannel, "field 'liveBroChannel'", RelativeLayout.class);
    target.headBarView = Utils.findRequiredViewAsType(source, R.id.head_bar_view, "field 'headBarView'", HeadBarView.class);
  }

  @Override
  public void unbind() {
    LiveBroadListFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lineView = null;
    target.listView = null;
    target.xRefreshView = null;
    target.zanWuLayout = null;
    target.parentView = null;
    target.liveBroChannel = null;
    target.headBarView = null;
  }
}
