/*
 * Looks up TopicDetailActivity's seven view fields by id and clears them on unbind. The
 * single-argument constructor searches the activity window's decor view, so the content layout
 * must already be set. findRequiredViewAsType throws when an id is absent or the view has a
 * different type, and names the field in its message.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // The activity's onClick switch relies on the ids comment_content_textview, comment_commitPart
    // and comment_shareView bound here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.topicComment_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.topicDetails_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.topicDetailLayout = Utils.findRequiredViewAsType(source, R.id.topicDetail_layout, "field 'topicDetailLayout'", RelativeLayout.class);
    target.commentShareView = Utils.findRequiredViewAsType(source, R.id.comment_shareView, "field 'commentShareView'", ImageView.class);
    target.totalCountView = Utils.findRequiredViewAsType(source, R.id.comment_totalCountView, "field 'totalCountView'", TextView.class);
    target.commentContentTextview = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentContentTextview'", TextView.class);
    target.commentPart = Utils.findRequiredViewAsType(source, R.id.comment_commitPart, "field 'commentPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.listView = null;
    target.xRefreshView = null;
    target.topicDetailLayout = null;
    target.commentShareView = null;
    target.totalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
