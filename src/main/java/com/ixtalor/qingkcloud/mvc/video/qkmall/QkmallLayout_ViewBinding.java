/*
 * Connects QkmallLayout's qkmallListView to the RecyclerView with id qkmall_listView, and fails if
 * that view is missing or of another type; unbind clears the field again.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class QkmallLayout_ViewBinding implements Unbinder {
  private QkmallLayout target;

  public QkmallLayout_ViewBinding(QkmallLayout target) {
    // Searches the layout itself as the view tree.
    this(target, target);
  }

  public QkmallLayout_ViewBinding(QkmallLayout target, View source) {
    this.target = target;

    target.qkmallListView = Utils.findRequiredViewAsType(source, R.id.qkmall_listView, "field 'qkmallListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QkmallLayout target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qkmallListView = null;
  }
}
