/*
 * Binds four MyPostTopicActivity fields: the list, the refresh view, the root layout and the
 * empty-state layout. The root is either the window's decor view or a given view, and unbind()
 * nulls the fields again. Each id must resolve to a view of the stated class, or Butter Knife's
 * Utils throws and names the field. The target is cleared first, so a second unbind() throws
 * instead of repeating.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyPostTopicActivity_ViewBinding implements Unbinder {
  private MyPostTopicActivity target;

  public MyPostTopicActivity_ViewBinding(MyPostTopicActivity target) {
    // Searching the decor view only works once the activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPostTopicActivity_ViewBinding(MyPostTopicActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.page_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.myPostTopicLayout = Utils.findRequiredViewAsType(source, R.id.myPostTopicLayout, "field 'myPostTopicLayout'", RelativeLayout.class);
    target.listZanWuLayout = Utils.findRequiredViewAsType(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPostTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.xRefreshview = null;
    target.myPostTopicLayout = null;
    target.listZanWuLayout = null;
  }
}
