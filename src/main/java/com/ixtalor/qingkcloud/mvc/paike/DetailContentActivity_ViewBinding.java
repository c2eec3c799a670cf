/*
 * Binds DetailContentActivity's close image and WebView by id from a source view, the decor view
 * by default, and clears both fields on unbind.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class DetailContentActivity_ViewBinding implements Unbinder {
  private DetailContentActivity target;

  public DetailContentActivity_ViewBinding(DetailContentActivity target) {
    // Defaults the source to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailContentActivity_ViewBinding(DetailContentActivity target, View source) {
    this.target = target;

    target.pkxqDelImg = Utils.findRequiredViewAsType(source, R.id.pkxq_delImg, "field 'pkxqDelImg'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailContentActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkxqDelImg = null;
    target.webView = null;
  }
}
