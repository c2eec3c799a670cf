/*
 * Attaches VideoTopView's view fields to its inflated layout: the constructor looks up eighteen
 * views by resource ID under source and assigns each, cast to its declared type, to the matching
 * field, and unbind sets all of them and the stored target back to null. Every lookup is required,
 * so a layout lacking one of these IDs fails during binding and not later on a null field. The
 * fields must stay non-private in VideoTopView for these assignments to compile.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.MyTextView;
import com.ixtalor.qingkcloud.mvc.video.qkmall.QkmallLayout;

import pl.droidsonroids.gif.GifImageView;

public class VideoTopView_ViewBinding implements Unbinder {
  private VideoTopView target;

  public VideoTopView_ViewBinding(VideoTopView target) {
    // With one argument the view itself is searched, which is how ButterKnife.bind(this) in
    // VideoTopView ends up here.
    this(target, target);
  }

  public VideoTopView_ViewBinding(VideoTopView target, View source) {
    this.target = target;

    // Several fields differ from their IDs, e.g. recentVideoEmpty is bound to
    // liveVideoBroadcastEmpty; the IDs used for clickable views must match the cases in
    // VideoTopView.onClick.
    target.videoXiaLaButton = Utils.findRequiredViewAsType(source, R.id.video_xiaLaButton, "field 'videoXiaLaButton'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'titleView'", TextView.class);
    target.livePlayCount = Utils.findRequiredViewAsType(source, R.id.video_playCount, "field 'livePlayCount'", TextView.class);
    target.videoCommentNum = Utils.findRequiredViewAsType(source, R.id.video_commentNum, "field 'videoCommentNum'", TextView.class);
    target.jumpToComment = Utils.findRequiredViewAsType(source, R.id.liveVideo_jumpComment, "field 'jumpToComment'", RelativeLayout.class);
    target.detailCollection = Utils.findRequiredViewAsType(source, R.id.videoDetail_topCollection, "field 'detailCollection'", ImageView.class);
    target.videoDetailTopShare = Utils.findRequiredViewAsType(source, R.id.videoDetail_topShare, "field 'videoDetailTopShare'", ImageView.class);
    target.videoDetailShareAndCollect = Utils.findRequiredViewAsType(source, R.id.videoDetail_shareAndCollect, "field 'videoDetailShareAndCollect'", LinearLayout.class);
    target.qkmallLayout = Utils.findRequiredViewAsType(source, R.id.qkmall_layout, "field 'qkmallLayout'", QkmallLayout.class);
    target.demandQkmallLayout = Utils.findRequiredViewAsType(source, R.id.demand_qkmallLayout, "field 'demandQkmallLayout'", RelativeLayout.class);
    target.videoMoreProgramButtom = Utils.findRequiredViewAsType(source, R.id.video_moreProgramButtom, "field 'videoMoreProgramButtom'", ImageView.class);
    target.recentVideoEmpty = Utils.findRequiredViewAsType(source, R.id.liveVideoBroadcastEmpty, "field 'recentVideoEmpty'", RelativeLayout.class);
    target.recentProgram = Utils.findRequiredViewAsType(source, R.id.liveVideo_recentProgram, "field 'recentProgram'", LinearLayout.class);
    target.videoMoreButton = Utils.findRequiredViewAsType(source, R.id.video_moreButton, "field 'videoMoreButton'", TextView.class);
    target.topPart = Utils.findRequiredViewAsType(source, R.id.videoTopView_topPart, "field 'topPart'", LinearLayout.class);
    target.videoDesSingleLine = Utils.findRequiredViewAsType(source, R.id.videoDes_singleLine, "field 'videoDesSingleLine'", MyTextView.class);
    target.videoDetailDesPart = Utils.findRequiredViewAsType(source, R.id.videoDetail_desPart, "field 'videoDetailDesPart'", RelativeLayout.class);
    // The banner is typed as GifImageView, the type loadDataSuccess passes to
    // CommonUtils.setGifImgView.
    target.detailSingleAdView = Utils.findRequiredViewAsType(source, R.id.detail_singleAdView, "field 'detailSingleAdView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VideoTopView target = this.target;
    // Target is cleared on the first unbind, so calling it again throws and does not clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields in VideoTopView, such as a click handler or an
    // ad result, finds null.
    target.videoXiaLaButton = null;
    target.titleView = null;
    target.livePlayCount = null;
    target.videoCommentNum = null;
    target.jumpToComment = null;
    target.detailCollection = null;
    target.videoDetailTopShare = null;
    target.videoDetailShareAndCollect = null;
    target.qkmallLayout = null;
    target.demandQkmallLayout = null;
    target.videoMoreProgramButtom = null;
    target.recentVideoEmpty = null;
    target.recentProgram = null;
    target.videoMoreButton = null;
    target.topPart = null;
    target.videoDesSingleLine = null;
    target.videoDetailDesPart = null;
    target.detailSingleAdView = null;
  }
}
