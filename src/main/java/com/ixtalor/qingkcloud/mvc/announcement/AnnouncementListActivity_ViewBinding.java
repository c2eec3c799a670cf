/*
 * Looks up the list screen's three views by resource id, stores them in AnnouncementListActivity's
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType fails when an id is missing or has the wrong view type.
 * unbind can run only once: a second call finds target null and throws.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
  private AnnouncementListActivity target;

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.annList_listView, "field 'pullListView'", PullToRefreshListView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.annList_noContent, "field 'noContentView'", LinearLayout.class);
    target.annListLayout = Utils.findRequiredViewAsType(source, R.id.annList_layout, "field 'annListLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of silently passing.
    this.target = null;

    target.pullListView = null;
    target.noContentView = null;
    target.annListLayout = null;
  }
}
