/*
 * Assigns a HotFollowsPresenter's more link, dot container, pager and tips view from its inflated
 * layout, and nulls them on unbind. The bind fails if any required id is missing. The one-argument
 * constructor searches the presenter's own view tree.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class HotFollowsPresenter_ViewBinding implements Unbinder {
  private HotFollowsPresenter target;

  public HotFollowsPresenter_ViewBinding(HotFollowsPresenter target) {
    this(target, target);
  }

  public HotFollowsPresenter_ViewBinding(HotFollowsPresenter target, View source) {
    this.target = target;

    target.contentMore = Utils.findRequiredViewAsType(source, R.id.content_more, "field 'contentMore'", TextView.class);
    target.dotContainer = Utils.findRequiredViewAsType(source, R.id.disPre_dot_container, "field 'dotContainer'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'viewPager'", ViewPager.class);
    // recommendTips is found as a plain View, so no type check is made.
    target.recommendTips = Utils.findRequiredView(source, R.id.recommend_tips, "field 'recommendTips'");
  }

  @Override
  public void unbind() {
    HotFollowsPresenter target = this.target;
    // unbind works once; because target is then null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMore = null;
    target.dotContainer = null;
    target.viewPager = null;
    target.recommendTips = null;
  }
}
