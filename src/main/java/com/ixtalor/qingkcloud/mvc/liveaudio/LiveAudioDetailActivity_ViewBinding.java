/*
 * Binds the activity's view fields to layout views by ID and wires the navigation view's click to
 * the activity, and unbind undoes both. The two-argument constructor looks up every required view
 * under source; unbind nulls the same fields and removes the click listener.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class LiveAudioDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private LiveAudioDetailActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View detailNagivaView;

  public LiveAudioDetailActivity_ViewBinding(LiveAudioDetailActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAudioDetailActivity_ViewBinding(final LiveAudioDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: findRequiredViewAsType throws if the ID is missing or the view has
    // another type, and it names the field in the message.
    target.liveaudioDetailPlayerView = Utils.findRequiredViewAsType(source, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'", MusicMediaPlayerView.class);
    target.liveAudioLayout = Utils.findRequiredViewAsType(source, R.id.live_audio_layout, "field 'liveAudioLayout'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.pkSubject_topBackPart, "field 'backButton'", RelativeLayout.class);
    target.backPart = Utils.findRequiredViewAsType(source, R.id.backPart, "field 'backPart'", RelativeLayout.class);
    target.liveAudioDetailHeader = Utils.findRequiredViewAsType(source, R.id.detailheader, "field 'liveAudioDetailHeader'", RelativeLayout.class);
    target.intractLayout = Utils.findRequiredViewAsType(source, R.id.intractLayout, "field 'intractLayout'", RelativeLayout.class);
    target.xiaoxiTiXing = Utils.findRequiredViewAsType(source, R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'", ImageView.class);
    target.bottomCommentPart = Utils.findRequiredViewAsType(source, R.id.bottomCommentPart, "field 'bottomCommentPart'", RelativeLayout.class);
    target.commentShareView = Utils.findRequiredViewAsType(source, R.id.comment_shareView, "field 'commentShareView'", ImageView.class);
    target.commentTotalCountView = Utils.findRequiredViewAsType(source, R.id.comment_totalCountView, "field 'commentTotalCountView'", TextView.class);
    target.commentContentTextview = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentContentTextview'", TextView.class);
    target.commentPart = Utils.findRequiredViewAsType(source, R.id.comment_commitPart, "field 'commentPart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_nagiva, "method 'onNagiva'");
    detailNagivaView = view;
    // Clicks on detail_nagiva go through NagivaClickListener, which is given both this binding and
    // the target.
    view.setOnClickListener(new NagivaClickListener(this, target));
  }

  @Override
  public void unbind() {
    LiveAudioDetailActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveaudioDetailPlayerView = null;
    target.liveAudioLayout = null;
    target.backButton = null;
    target.backPart = null;
    target.liveAudioDetailHeader = null;
    target.intractLayout = null;
    target.xiaoxiTiXing = null;
    target.bottomCommentPart = null;
    target.commentShareView = null;
    target.commentTotalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;

    // Removes the listener before dropping the reference to the view.
    detailNagivaView.setOnClickListener(null);
    detailNagivaView = null;
  }
}
