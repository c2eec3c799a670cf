/*
 * Looks up each view field of QkmarkContentSearchActivity by its id and assigns it, and unbind
 * later sets the same fields back to null. Construction must happen after the activity's content
 * view is set, and unbind may be called only once.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;

public class QkmarkContentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where clearing it marks the bindings as released.
   */
  private QkmarkContentSearchActivity target;

  @UiThread
  public QkmarkContentSearchActivity_ViewBinding(QkmarkContentSearchActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QkmarkContentSearchActivity_ViewBinding(QkmarkContentSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlSearchFrame = Utils.findRequiredViewAsType(source, R.id.rl_search_frame, "field 'rlSearchFrame'", RelativeLayout.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scrollView'", JudgeNestedScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tablayout, "field 'topTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomScrollViewPager.class);
    target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QkmarkContentSearchActivity target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to its views after unbinding.
    target.rlSearch = null;
    target.rlSearchFrame = null;
    target.tvSearchCancel = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.tabLayout = null;
    target.topTabLayout = null;
    target.viewPager = null;
    target.centerRl = null;
    target.topRl = null;
  }
}
