/*
 * Wires the four views of the follow-list screen into AttentionListActivity with ButterKnife, and
 * nulls them on unbind, which may run only once. A missing or mistyped id throws during binding.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;

public class AttentionListActivity_ViewBinding implements Unbinder {
  private AttentionListActivity target;

  public AttentionListActivity_ViewBinding(AttentionListActivity target) {
    // This form searches the window's decor view. It must therefore run after the content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AttentionListActivity_ViewBinding(AttentionListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.attention_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.attention_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.attention_zanWuLayout, "field 'noContentLayout'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.activity_attention_list, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AttentionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.xRefreshview = null;
    target.noContentLayout = null;
    target.parentLayout = null;
  }
}
