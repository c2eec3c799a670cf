/*
 * Binds the tab's icon and title views by id, and nulls them on unbind. The lookups are required
 * and fail with an exception naming the field.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class IndexTabView_ViewBinding implements Unbinder{
  private IndexTabView target;

  public IndexTabView_ViewBinding(IndexTabView target) {
    this(target, target);
  }

  public IndexTabView_ViewBinding(IndexTabView target, View source) {
    this.target = target;

    target.tabIconView = Utils.findRequiredViewAsType(source,
        R.id.tab_iconView, "field 'tabIconView'", TextView.class);
    target.tabNameView = Utils.findRequiredViewAsType(source,
        R.id.tab_nameView, "field 'tabNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexTabView target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // IndexTabView must not call setTabIcon after this, since that method reads these fields.
    target.tabIconView = null;
    target.tabNameView = null;
  }
}
