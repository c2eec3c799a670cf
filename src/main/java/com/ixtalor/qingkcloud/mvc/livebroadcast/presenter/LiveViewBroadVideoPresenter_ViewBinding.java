/*
 * Butter Knife binding that looks up the playVideoView in the source view and stores it on the
 * presenter, then clears it on unbind; the one-argument constructor uses the presenter itself as
 * the source.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;

public class LiveViewBroadVideoPresenter_ViewBinding implements Unbinder {
  private LiveViewBroadVideoPresenter target;

  public LiveViewBroadVideoPresenter_ViewBinding(LiveViewBroadVideoPresenter target) {
    this(target, target);
  }

  public LiveViewBroadVideoPresenter_ViewBinding(LiveViewBroadVideoPresenter target, View source) {
    this.target = target;

    target.playVideoView = Utils.findRequiredViewAsType(source, R.id.playVideoView, "field 'playVideoView'", PlayVideoView.class);
  }

  @Override
  public void unbind() {
    LiveViewBroadVideoPresenter target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideoView = null;
  }
}
