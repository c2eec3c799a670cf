/*
 * ButterKnife binding for PlayBackView. The constructor looks up id_gallery,
 * playbackvideoScroolView and playback_layout in the source view, checks their types and stores
 * them in the target's fields. unbind clears those fields and the target reference.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class PlayBackView_ViewBinding implements Unbinder {
  private PlayBackView target;

  @UiThread
  public PlayBackView_ViewBinding(PlayBackView target) {
    // The view itself is used as the source for the lookups.
    this(target, target);
  }

  @UiThread
  public PlayBackView_ViewBinding(PlayBackView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class.
    target.idGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'idGallery'", LinearLayout.class);
    target.playbackvideoScroolView = Utils.findRequiredViewAsType(source, R.id.playbackvideoScroolView, "field 'playbackvideoScroolView'", HorizontalScrollView.class);
    target.playbackLayout = Utils.findRequiredViewAsType(source, R.id.playback_layout, "field 'playbackLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackView target = this.target;
    // A second call to unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idGallery = null;
    target.playbackvideoScroolView = null;
    target.playbackLayout = null;
  }
}
