/*
 * Connects LiveVideoBroadDetailActivity's fields to views in a source view, by default the
 * window's decor view. The total layout, both presenters and the like view are all looked up by id
 * and cast to the field types. unbind clears the same four fields.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroDetailPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeStar;

public class LiveVideoBroadDetailActivity_ViewBinding implements Unbinder {
  private LiveVideoBroadDetailActivity target;

  public LiveVideoBroadDetailActivity_ViewBinding(LiveVideoBroadDetailActivity target) {
    // With no source given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoBroadDetailActivity_ViewBinding(LiveVideoBroadDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if an id is missing or has the wrong type, so the
    // layout must contain all four views.
    target.liveBroadTotalLayout = Utils.findRequiredViewAsType(source, R.id.liveBroadTotalLayout, "field 'liveBroadTotalLayout'", RelativeLayout.class);
    target.liveViewBroadVideoPresenter = Utils.findRequiredViewAsType(source, R.id.liveViewBroadVideoLayout, "field 'liveViewBroadVideoPresenter'", LiveViewBroadVideoPresenter.class);
    target.liveBroDetailPresenter = Utils.findRequiredViewAsType(source, R.id.liveBro_detailLayout, "field 'liveBroDetailPresenter'", LiveBroDetailPresenter.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.test_divergeView, "field 'divergeView'", LikeStar.class);
  }

  @Override
  public void unbind() {
    LiveVideoBroadDetailActivity target = this.target;
    // unbind works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBroadTotalLayout = null;
    target.liveViewBroadVideoPresenter = null;
    target.liveBroDetailPresenter = null;
    target.divergeView = null;
  }
}
