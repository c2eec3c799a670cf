/*
 * Binds the recommendation bar's view fields for ButterKnife. The constructor looks up five views
 * by id under the source view, checks each against its expected class and stores it in the
 * matching package-private field of the target. unbind nulls those fields and clears its own
 * reference, so a second call throws IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;

public class IndexCicleRecommendBar_ViewBinding implements Unbinder {
  private IndexCicleRecommendBar target;

  public IndexCicleRecommendBar_ViewBinding(IndexCicleRecommendBar target) {
    // Uses the bar itself as the root under which the ids are searched.
    this(target, target);
  }

  public IndexCicleRecommendBar_ViewBinding(IndexCicleRecommendBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another class, and the quoted field
    // name appears in that error.
    target.titlePresenter = Utils.findRequiredViewAsType(source, R.id.title_presenter, "field 'titlePresenter'", RecommendContentTitlePresenter.class);
    target.contentGridView = Utils.findRequiredViewAsType(source, R.id.contentGridView, "field 'contentGridView'", GridView.class);
    target.topiclistview = Utils.findRequiredViewAsType(source, R.id.topiclistview, "field 'topiclistview'", NoScrollGridView.class);
    target.indexRecommendbar = Utils.findRequiredViewAsType(source, R.id.index_recommendbar, "field 'indexRecommendbar'", RelativeLayout.class);
    target.listlayout = Utils.findRequiredViewAsType(source, R.id.listlayout, "field 'listlayout'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    IndexCicleRecommendBar target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePresenter = null;
    target.contentGridView = null;
    target.topiclistview = null;
    target.indexRecommendbar = null;
    target.listlayout = null;
  }
}
