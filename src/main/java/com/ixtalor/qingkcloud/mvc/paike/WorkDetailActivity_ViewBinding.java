/*
 * Binds the eight view fields of WorkDetailActivity from its layout with ButterKnife's Utils
 * lookups and clears them again in unbind. No listeners are registered here, so unbind only nulls
 * the fields; a second unbind throws IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the quoted text
   * names the field in that error message.
   */
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target, View source) {
    this.target = target;

    // Ids need not match field names; for example, workDetails_scrollViewLayout fills
    // xRefreshView, and comment_commitPart fills commentPart.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.workDetails_scrollViewLayout, "field 'xRefreshView'", XRefreshView.class);
    target.workLayout = Utils.findRequiredViewAsType(source, R.id.workDetail_layout, "field 'workLayout'", RelativeLayout.class);
    target.workCommentListView = Utils.findRequiredViewAsType(source, R.id.workComment_listView, "field 'workCommentListView'", ListView.class);
    target.bottomCommentPart = Utils.findRequiredViewAsType(source, R.id.work_bottomComment, "field 'bottomCommentPart'", RelativeLayout.class);
    target.commentShareView = Utils.findRequiredViewAsType(source, R.id.comment_shareView, "field 'commentShareView'", ImageView.class);
    target.commentTotalCountView = Utils.findRequiredViewAsType(source, R.id.comment_totalCountView, "field 'commentTotalCountView'", TextView.class);
    target.commentContentTextview = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentContentTextview'", TextView.class);
    target.commentPart = Utils.findRequiredViewAsType(source, R.id.comment_commitPart, "field 'commentPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkDetailActivity target = this.target;
    // target is nulled by the first unbind, so any later call fails here before touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.workLayout = null;
    target.workCommentListView = null;
    target.bottomCommentPart = null;
    target.commentShareView = null;
    target.commentTotalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
