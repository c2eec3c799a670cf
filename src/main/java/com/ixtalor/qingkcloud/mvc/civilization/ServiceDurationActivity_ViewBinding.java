package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * Binds the header view llyHead of ServiceDurationActivity and clears it again on unbind. The
 * one-argument constructor searches the activity window's decor view. unbind nulls target first,
 * so a second call throws IllegalStateException.
 */
public class ServiceDurationActivity_ViewBinding implements Unbinder {
  private ServiceDurationActivity target;

  @UiThread
  public ServiceDurationActivity_ViewBinding(ServiceDurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDurationActivity_ViewBinding(ServiceDurationActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing or the view is not a RelativeLayout.
    target.llyHead = Utils.findRequiredViewAsType(source, R.id.lly_head, "field 'llyHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyHead = null;
  }
}
