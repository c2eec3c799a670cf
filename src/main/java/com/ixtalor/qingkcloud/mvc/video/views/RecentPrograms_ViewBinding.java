/*
 * Connects RecentPrograms to its inflated layout: it finds the required view recentListView under
 * source and stores it as a MyListView, and unbind clears that field.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.MyListView;

public class RecentPrograms_ViewBinding implements Unbinder {
  private RecentPrograms target;

  public RecentPrograms_ViewBinding(RecentPrograms target) {
    this(target, target);
  }

  public RecentPrograms_ViewBinding(RecentPrograms target, View source) {
    this.target = target;

    target.recentListView = Utils.findRequiredViewAsType(source, R.id.recentListView, "field 'recentListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    RecentPrograms target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentListView = null;
  }
}
