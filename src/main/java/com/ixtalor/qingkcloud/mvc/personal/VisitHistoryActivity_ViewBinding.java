/*
 * Assigns VisitHistoryActivity's list, empty-state and layout fields from views found by id, and
 * clears them in unbind. Each lookup is required, and a missing id or a wrong view type throws
 * IllegalStateException naming the field.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class VisitHistoryActivity_ViewBinding implements Unbinder {
  private VisitHistoryActivity target;

  public VisitHistoryActivity_ViewBinding(VisitHistoryActivity target) {
    // Defaults the search root to the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VisitHistoryActivity_ViewBinding(VisitHistoryActivity target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.visit_history_listView, "field 'pullListView'", XRefreshView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.visit_history_noContent, "field 'noContentView'", LinearLayout.class);
    target.historyListView = Utils.findRequiredViewAsType(source, R.id.historyListView, "field 'historyListView'", ListView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VisitHistoryActivity target = this.target;
    // Unbind works only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.noContentView = null;
    target.historyListView = null;
    target.historyLayout = null;
  }
}
