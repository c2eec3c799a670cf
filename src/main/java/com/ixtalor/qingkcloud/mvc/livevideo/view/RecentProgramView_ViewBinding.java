/*
 * Looks up recentListView in the view inflated by RecentProgramView.initView and nulls it on
 * unbind. A missing or mistyped recentListView ID throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.MyListView;

public class RecentProgramView_ViewBinding implements Unbinder {
  private RecentProgramView target;

  public RecentProgramView_ViewBinding(RecentProgramView target) {
    this(target, target);
  }

  public RecentProgramView_ViewBinding(RecentProgramView target, View source) {
    this.target = target;

    target.recentListView = Utils.findRequiredViewAsType(source, R.id.recentListView, "field 'recentListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    RecentProgramView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentListView = null;
  }
}
