package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

/**
 * The Class GridPagingBar_ViewBinding.
 */
public class GridPagingBar_ViewBinding implements Unbinder {

  /** The target. */
  private GridPagingBar target;

  /**
   * Instantiates a new grid paging bar_ view binding.
   *
   * @param target
   *        the target
   */
  public GridPagingBar_ViewBinding(GridPagingBar target) {
    // The bar is used as its own root for the view lookups.
    this(target, target);
  }

  /**
   * Instantiates a new grid paging bar_ view binding.
   *
   * @param target
   *        the target
   * @param source
   *        the source
   */
  public GridPagingBar_ViewBinding(GridPagingBar target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, with the field name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gridpageViewPager,
        "field 'viewPager'", ViewPager.class);
    target.pageindicator = Utils.findRequiredViewAsType(source, R.id.pageindicator,
        "field 'pageindicator'", MyPageIndicator.class);
  }


  /* (non-Javadoc)
   * @see butterknife.Unbinder#unbind()
   */
  @Override
  public void unbind() {
    // Unbinding works once. The target is cleared first, so a second call throws, and the view
    // fields are then nulled.
    GridPagingBar target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.pageindicator = null;
  }
}
