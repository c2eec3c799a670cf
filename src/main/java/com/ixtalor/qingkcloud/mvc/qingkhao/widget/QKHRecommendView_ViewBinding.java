/*
 * Fills QKHRecommendView's title presenter and horizontal list fields from its inflated layout,
 * and clears them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.ixtalor.qingkcloud.widget.HorizontalRecycleview;

public class QKHRecommendView_ViewBinding implements Unbinder {
  private QKHRecommendView target;

  public QKHRecommendView_ViewBinding(QKHRecommendView target) {
    // The view is its own source because the layout is inflated into it.
    this(target, target);
  }

  public QKHRecommendView_ViewBinding(QKHRecommendView target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing or the view has another type, so the layout must
    // contain both IDs.
    target.titlePresenter = Utils.findRequiredViewAsType(source, R.id.title_presenter, "field 'titlePresenter'", RecommendContentTitlePresenter.class);
    target.concernRecycle = Utils.findRequiredViewAsType(source, R.id.concern_recycle, "field 'concernRecycle'", HorizontalRecycleview.class);
  }

  @Override
  public void unbind() {
    QKHRecommendView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePresenter = null;
    target.concernRecycle = null;
  }
}
