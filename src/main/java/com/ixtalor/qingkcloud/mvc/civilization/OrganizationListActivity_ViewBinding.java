/*
 * Binds OrganizationListActivity's @BindView fields to views found in the given root, and clears
 * them again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class OrganizationListActivity_ViewBinding implements Unbinder {
  private OrganizationListActivity target;

  @UiThread
  public OrganizationListActivity_ViewBinding(OrganizationListActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListActivity_ViewBinding(OrganizationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used only in that error message.
    target.channelPart = Utils.findRequiredViewAsType(source, R.id.channelPart, "field 'channelPart'", RelativeLayout.class);
    target.channelMore = Utils.findRequiredViewAsType(source, R.id.channelMore, "field 'channelMore'", ImageView.class);
    target.channelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channelRecyclerView, "field 'channelRecyclerView'", RecyclerView.class);
    target.channelGridViewPart = Utils.findRequiredViewAsType(source, R.id.channelGridViewPart, "field 'channelGridViewPart'", LinearLayout.class);
    target.channelGridView = Utils.findRequiredViewAsType(source, R.id.channelGridView, "field 'channelGridView'", GridView.class);
    target.channelGridViewListBg = Utils.findRequiredView(source, R.id.channelGridViewListBg, "field 'channelGridViewListBg'");
    target.vpOrganization = Utils.findRequiredViewAsType(source, R.id.vpOrganization, "field 'vpOrganization'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationListActivity target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelPart = null;
    target.channelMore = null;
    target.channelRecyclerView = null;
    target.channelGridViewPart = null;
    target.channelGridView = null;
    target.channelGridViewListBg = null;
    target.vpOrganization = null;
  }
}
