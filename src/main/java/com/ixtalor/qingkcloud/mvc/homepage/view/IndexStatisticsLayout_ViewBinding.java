/*
 * Binds the statistics view's label and container by id, and clears them on unbind. A missing id
 * fails the lookup with an exception naming the field.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class IndexStatisticsLayout_ViewBinding implements Unbinder{
  private IndexStatisticsLayout target;

  public IndexStatisticsLayout_ViewBinding(IndexStatisticsLayout target) {
    this(target, target);
  }

  public IndexStatisticsLayout_ViewBinding(IndexStatisticsLayout target, View source) {
    this.target = target;

    target.staticNumTextView = Utils.findRequiredViewAsType(source,
        R.id.staticNumTextView, "field 'staticNumTextView'", TextView.class);
    target.appPvPart = Utils.findRequiredViewAsType(source,
        R.id.appPvPart, "field 'appPvPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    IndexStatisticsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the layout must not touch them.
    target.staticNumTextView = null;
    target.appPvPart = null;
  }
}
