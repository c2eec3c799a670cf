/*
 * Binds recomLayout of RecomActivity from the recom_layout id, throwing if that view is missing,
 * and clears it on unbind; a second unbind throws.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class RecomActivity_ViewBinding implements Unbinder {
  private RecomActivity target;

  public RecomActivity_ViewBinding(RecomActivity target) {
    // Without an explicit root, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecomActivity_ViewBinding(RecomActivity target, View source) {
    this.target = target;

    target.recomLayout = Utils.findRequiredViewAsType(source, R.id.recom_layout, "field 'recomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recomLayout = null;
  }
}
