/*
 * Binds the detail activity's view fields to views in its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType fails when
 * an id is missing or the view has another type, and the quoted field name appears in the error
 * message.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;

public class AudioDetailActivity_ViewBinding implements Unbinder {
  private AudioDetailActivity target;

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    this.target = target;

    target.liveaudioDetailPlayerView = Utils.findRequiredViewAsType(source, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'", MusicMediaPlayerView.class);
    target.liveAudioLayout = Utils.findRequiredViewAsType(source, R.id.live_audio_layout, "field 'liveAudioLayout'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.leftTitleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'leftTitleTextView'", TextView.class);
    target.detailShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'detailShare'", ImageButton.class);
    target.detailCollection = Utils.findRequiredViewAsType(source, R.id.detail_collection, "field 'detailCollection'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected, and any later use of them fails visibly.
    target.liveaudioDetailPlayerView = null;
    target.liveAudioLayout = null;
    target.backButton = null;
    target.leftTitleTextView = null;
    target.detailShare = null;
    target.detailCollection = null;
  }
}
