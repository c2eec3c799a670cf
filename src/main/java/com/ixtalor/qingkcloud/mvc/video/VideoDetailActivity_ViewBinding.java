/*
 * Fills VideoDetailActivity's eight view fields from their layout ids and clears them on unbind.
 * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType. That call fails with an
 * error naming the field if the view is missing or has the wrong type.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private VideoDetailActivity target;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up by id and cast to the declared type; the quoted field name appears in
   * the error if a lookup fails.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.livevideoview = Utils.findRequiredViewAsType(source, R.id.livevideoview, "field 'livevideoview'", VideoView.class);
    target.livevideoviewBackground = Utils.findRequiredViewAsType(source, R.id.livevideoviewBackground, "field 'livevideoviewBackground'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.leftTitleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'leftTitleTextView'", TextView.class);
    target.detailShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'detailShare'", ImageButton.class);
    target.detailCollection = Utils.findRequiredViewAsType(source, R.id.detail_collection, "field 'detailCollection'", ImageButton.class);
    target.broadCastPlay = Utils.findRequiredViewAsType(source, R.id.broadCastPlay, "field 'broadCastPlay'", ImageButton.class);
    target.detailSeekbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_seekbar_layout, "field 'detailSeekbarLayout'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livevideoview = null;
    target.livevideoviewBackground = null;
    target.backButton = null;
    target.leftTitleTextView = null;
    target.detailShare = null;
    target.detailCollection = null;
    target.broadCastPlay = null;
    target.detailSeekbarLayout = null;
  }
}
