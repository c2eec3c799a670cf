/*
 * Binds CircleListActivity's root RelativeLayout to parentLayout and clears it on unbind. The
 * lookup must find a RelativeLayout with that id under the root, or Butter Knife's Utils throws.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CircleListActivity_ViewBinding implements Unbinder {
  private CircleListActivity target;

  public CircleListActivity_ViewBinding(CircleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleListActivity_ViewBinding(CircleListActivity target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.activity_circle_list, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CircleListActivity target = this.target;
    // A second unbind() throws here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
  }
}
