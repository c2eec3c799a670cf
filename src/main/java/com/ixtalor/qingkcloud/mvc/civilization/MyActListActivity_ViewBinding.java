/*
 * Looks up the two views MyActListActivity needs in its window's decor view and stores them in its
 * fields, and unbind clears them again.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyActListActivity_ViewBinding implements Unbinder {
  private MyActListActivity target;

  public MyActListActivity_ViewBinding(MyActListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActListActivity_ViewBinding(MyActListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a SlidingTabLayout, so the
    // layout must keep both ids and types.
    target.stlTably = Utils.findRequiredViewAsType(source, R.id.stlTably, "field 'stlTably'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyActListActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTably = null;
    target.vpContent = null;
  }
}
