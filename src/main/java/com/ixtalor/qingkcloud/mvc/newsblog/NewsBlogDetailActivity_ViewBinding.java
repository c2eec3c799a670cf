/*
 * Binds four views from the activity's layout to its package-visible fields by view id.
 * findRequiredViewAsType fails when a view is missing or has a different type. unbind clears these
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.widget.DragPlayView;

public class NewsBlogDetailActivity_ViewBinding implements Unbinder {
  private NewsBlogDetailActivity target;

  public NewsBlogDetailActivity_ViewBinding(NewsBlogDetailActivity target) {
    // With no explicit source view, lookup uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsBlogDetailActivity_ViewBinding(NewsBlogDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.newsblog_content, "field 'webView'", BaseWebView.class);
    target.newsblogDetailLayout = Utils.findRequiredViewAsType(source, R.id.newsblog_detailLayout, "field 'newsblogDetailLayout'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play_home, "field 'ivPlay'", DragPlayView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsBlogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.newsblogDetailLayout = null;
    target.ivPlay = null;
    target.ivHome = null;
  }
}
