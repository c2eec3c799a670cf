/*
 * ButterKnife binding for RecommendLinkListActivity. It finds the list, empty view, list layout
 * and refresh view by id, throws if any is missing, and clears all four on unbind.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;

public class RecommendLinkListActivity_ViewBinding implements Unbinder {
  private RecommendLinkListActivity target;

  public RecommendLinkListActivity_ViewBinding(RecommendLinkListActivity target) {
    // An activity is not a View, so the window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendLinkListActivity_ViewBinding(RecommendLinkListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids makes construction throw.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.annList_listView, "field 'pullListView'", ListView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.annList_noContent, "field 'noContentView'", LinearLayout.class);
    target.annListLayout = Utils.findRequiredViewAsType(source, R.id.annList_layout, "field 'annListLayout'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.comment_xrefreshview, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    RecommendLinkListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.noContentView = null;
    target.annListLayout = null;
    target.refreshView = null;
  }
}
