/*
 * Assigns each view field of LiveDetailTopView from its child in the inflated layout, and clears
 * them again on unbind. ButterKnife.bind(this) in LiveDetailTopView.initView builds it with the
 * view as both target and source, so lookups search the view's own children. The target's fields
 * are package-visible so they can be assigned here directly.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveDetailTopView_ViewBinding implements Unbinder {
  private LiveDetailTopView target;

  /**
   * This form is for when the target is also the root that is searched.
   */
  public LiveDetailTopView_ViewBinding(LiveDetailTopView target) {
    this(target, target);
  }

  public LiveDetailTopView_ViewBinding(LiveDetailTopView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is absent or the view has another type, and the
    // quoted field name goes into that message. So every ID here must exist in
    // livevideo_toplayout, or initView fails at bind time.
    target.liveVideoXiaLaButton = Utils.findRequiredViewAsType(source, R.id.liveVideo_xiaLaButton, "field 'liveVideoXiaLaButton'", ImageView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.liveTitle, "field 'liveTitle'", TextView.class);
    target.livePlayCount = Utils.findRequiredViewAsType(source, R.id.live_playCount, "field 'livePlayCount'", TextView.class);
    target.jumpToComment = Utils.findRequiredViewAsType(source, R.id.liveVideo_jumpComment, "field 'jumpToComment'", RelativeLayout.class);
    target.detailCollection = Utils.findRequiredViewAsType(source, R.id.liveDetail_topCollection, "field 'detailCollection'", ImageView.class);
    target.shareAndCollectPart = Utils.findRequiredViewAsType(source, R.id.liveVideoDetail_shareAndCollect, "field 'shareAndCollectPart'", LinearLayout.class);
    target.programBroadcatTitle = Utils.findRequiredViewAsType(source, R.id.program_broadcatTitle, "field 'programBroadcatTitle'", TextView.class);
    target.liveVideoMoreProgramButtom = Utils.findRequiredViewAsType(source, R.id.liveVideo_moreProgramButtom, "field 'liveVideoMoreProgramButtom'", ImageView.class);
    target.desTextView = Utils.findRequiredViewAsType(source, R.id.liveVideo_desTextView, "field 'desTextView'", TextView.class);
    target.recentProgram = Utils.findRequiredViewAsType(source, R.id.liveVideo_recentProgram, "field 'recentProgram'", LinearLayout.class);
    target.liveVideoMoreButton = Utils.findRequiredViewAsType(source, R.id.liveVideo_moreButton, "field 'liveVideoMoreButton'", TextView.class);
    target.noRecentProgram = Utils.findRequiredViewAsType(source, R.id.liveVideoBroadcastEmpty, "field 'noRecentProgram'", RelativeLayout.class);
    target.topPart = Utils.findRequiredViewAsType(source, R.id.topPart, "field 'topPart'", LinearLayout.class);
    target.singleAdImgView = Utils.findRequiredViewAsType(source, R.id.singleAd_imgView, "field 'singleAdImgView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    LiveDetailTopView target = this.target;
    // A second unbind finds target already null and throws, so unbinding works once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields are null, so its click handling and setters must not
    // run again.
    target.liveVideoXiaLaButton = null;
    target.liveTitle = null;
    target.livePlayCount = null;
    target.jumpToComment = null;
    target.detailCollection = null;
    target.shareAndCollectPart = null;
    target.programBroadcatTitle = null;
    target.liveVideoMoreProgramButtom = null;
    target.desTextView = null;
    target.recentProgram = null;
    target.liveVideoMoreButton = null;
    target.noRecentProgram = null;
    target.topPart = null;
    target.singleAdImgView = null;
  }
}
