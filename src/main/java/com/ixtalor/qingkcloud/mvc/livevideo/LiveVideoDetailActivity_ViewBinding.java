/*
 * Finds the activity's views by id in a root view and assigns them to its package-visible fields,
 * and clears those fields again on unbind. Each lookup uses findRequiredViewAsType, so a missing
 * view or one of the wrong type fails at bind time. The activity's ButterKnife.bind(this) in
 * onCreate produces this binding.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;

public class LiveVideoDetailActivity_ViewBinding implements Unbinder {
  private LiveVideoDetailActivity target;

  public LiveVideoDetailActivity_ViewBinding(LiveVideoDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoDetailActivity_ViewBinding(LiveVideoDetailActivity target, View source) {
    this.target = target;

    target.playVideoView = Utils.findRequiredViewAsType(source, R.id.playVideoView, "field 'playVideoView'", PlayVideoView.class);
    target.liveVideoLayout = Utils.findRequiredViewAsType(source, R.id.live_video_layout, "field 'liveVideoLayout'", RelativeLayout.class);
    target.intractLayout = Utils.findRequiredViewAsType(source, R.id.intractLayout, "field 'intractLayout'", RelativeLayout.class);
    target.bottomCommentPart = Utils.findRequiredViewAsType(source, R.id.bottomCommentPart, "field 'bottomCommentPart'", RelativeLayout.class);
    target.commentShareView = Utils.findRequiredViewAsType(source, R.id.comment_shareView, "field 'commentShareView'", ImageView.class);
    target.commentTotalCountView = Utils.findRequiredViewAsType(source, R.id.comment_totalCountView, "field 'commentTotalCountView'", TextView.class);
    target.commentContentTextview = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentContentTextview'", TextView.class);
    target.commentPart = Utils.findRequiredViewAsType(source, R.id.comment_commitPart, "field 'commentPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveVideoDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideoView = null;
    target.liveVideoLayout = null;
    target.intractLayout = null;
    target.bottomCommentPart = null;
    target.commentShareView = null;
    target.commentTotalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
