/*
 * Binds SplashImgActivity's splash image, countdown text and exit button from a source view and
 * clears the same three fields in unbind. All lookups are required, so a missing id throws during
 * construction.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SplashImgActivity_ViewBinding implements Unbinder {
  private SplashImgActivity target;

  public SplashImgActivity_ViewBinding(SplashImgActivity target) {
    // With no explicit source, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashImgActivity_ViewBinding(SplashImgActivity target, View source) {
    this.target = target;

    target.splashImgView = Utils.findRequiredViewAsType(source, R.id.splash_imgView, "field 'splashImgView'", ImageView.class);
    target.splishTime = Utils.findRequiredViewAsType(source, R.id.splish_time, "field 'splishTime'", TextView.class);
    target.splashExitButton = Utils.findRequiredViewAsType(source, R.id.splashExitButton, "field 'splashExitButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashImgActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImgView = null;
    target.splishTime = null;
    target.splashExitButton = null;
  }
}
