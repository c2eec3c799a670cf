/*
 * Binds BigImageActivity's views. The constructor finds the bigPic_parentView LinearLayout in the
 * source view and stores it in the activity field. unbind clears that field and the binder's own
 * target reference.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class BigImageActivity_ViewBinding implements Unbinder {
  private BigImageActivity target;

  public BigImageActivity_ViewBinding(BigImageActivity target) {
    // Uses the window's decor view as the search root, so the whole activity view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    this.target = target;

    target.bigPicParentView = Utils.findRequiredViewAsType(source, R.id.bigPic_parentView, "field 'bigPicParentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigImageActivity target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigPicParentView = null;
  }
}
