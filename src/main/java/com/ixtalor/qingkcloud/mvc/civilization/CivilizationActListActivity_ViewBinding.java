/*
 * Binds the list screen's two filter headers and their arrow icons from the layout by id, and
 * clears them again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CivilizationActListActivity_ViewBinding implements Unbinder {
  private CivilizationActListActivity target;

  public CivilizationActListActivity_ViewBinding(CivilizationActListActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CivilizationActListActivity_ViewBinding(CivilizationActListActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  public void unbind() {
    CivilizationActListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.tvType = null;
    target.tvState = null;
    target.ivType = null;
    target.ivState = null;
  }
}
