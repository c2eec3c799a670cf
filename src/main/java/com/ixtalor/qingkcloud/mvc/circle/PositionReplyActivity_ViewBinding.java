/*
 * Resolves the list, refresh view and outer layout of PositionReplyActivity by id into its fields,
 * and nulls them on unbind. A missing or mistyped view makes findRequiredViewAsType throw, so the
 * layout must provide all three ids.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;

public class PositionReplyActivity_ViewBinding implements Unbinder {
  private PositionReplyActivity target;

  public PositionReplyActivity_ViewBinding(PositionReplyActivity target) {
    // Without an explicit root, the whole window is searched from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PositionReplyActivity_ViewBinding(PositionReplyActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.topicComment_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.topicDetails_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.topicDetailLayout = Utils.findRequiredViewAsType(source, R.id.topicDetail_layout, "field 'topicDetailLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PositionReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above.
    this.target = null;

    target.listView = null;
    target.xRefreshView = null;
    target.topicDetailLayout = null;
  }
}
