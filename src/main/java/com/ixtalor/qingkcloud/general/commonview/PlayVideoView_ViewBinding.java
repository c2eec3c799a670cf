/*
 * Connects PlayVideoView's view fields to child views found by id under a source view, and clears
 * those fields again on unbind. Only the binding itself holds the target reference, and unbind may
 * be called only once.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class PlayVideoView_ViewBinding implements Unbinder {
  private PlayVideoView target;

  /**
   * Uses the target itself as the root view to search, so the target must already contain the
   * layout with these ids.
   */
  public PlayVideoView_ViewBinding(PlayVideoView target) {
    this(target, target);
  }

  public PlayVideoView_ViewBinding(PlayVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.livevideoview = Utils.findRequiredViewAsType(source, R.id.livevideoview, "field 'livevideoview'", IjkVideoView.class);
    target.livevideoviewBackground = Utils.findRequiredViewAsType(source, R.id.livevideoviewBackground, "field 'livevideoviewBackground'", ImageView.class);
    target.mediacontrollerLoadingText = Utils.findRequiredViewAsType(source, R.id.mediacontroller_loading_text, "field 'mediacontrollerLoadingText'", TextView.class);
    target.playvideoReload = Utils.findRequiredViewAsType(source, R.id.playvideo_reload, "field 'playvideoReload'", ImageView.class);
    target.loadedtip = Utils.findRequiredViewAsType(source, R.id.loadedtip, "field 'loadedtip'", RelativeLayout.class);
    target.liveVideoLoadingbar = Utils.findRequiredViewAsType(source, R.id.live_video_loadingbar, "field 'liveVideoLoadingbar'", ProgressBar.class);
    target.playerTimeInfo = Utils.findRequiredViewAsType(source, R.id.player_time_info, "field 'playerTimeInfo'", TextView.class);
    target.mobileTipsButton = Utils.findRequiredViewAsType(source, R.id.mobile_tipsButton, "field 'mobileTipsButton'", ImageView.class);
    target.smallToFull = Utils.findRequiredViewAsType(source, R.id.small_to_full, "field 'smallToFull'", ImageView.class);
    target.videoViewMobileTipsPart = Utils.findRequiredViewAsType(source, R.id.videoView_mobileTipsPart, "field 'videoViewMobileTipsPart'", RelativeLayout.class);
    target.liveVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.liveVideoViewLayout, "field 'liveVideoViewLayout'", RelativeLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.playVideo_backView, "field 'backView'", ImageView.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'danmakuView'", DanmakuView.class);
  }

  /**
   * Clears each bound field so the views can be released once the target is done with them.
   */
  @Override
  public void unbind() {
    PlayVideoView target = this.target;
    // The target reference is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livevideoview = null;
    target.livevideoviewBackground = null;
    target.mediacontrollerLoadingText = null;
    target.playvideoReload = null;
    target.loadedtip = null;
    target.liveVideoLoadingbar = null;
    target.playerTimeInfo = null;
    target.mobileTipsButton = null;
    target.smallToFull = null;
    target.videoViewMobileTipsPart = null;
    target.liveVideoViewLayout = null;
    target.backView = null;
    target.danmakuView = null;
  }
}
