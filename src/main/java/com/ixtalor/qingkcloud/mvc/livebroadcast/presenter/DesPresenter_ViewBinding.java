/*
 * Connects DesPresenter's package-private view fields to the views in its inflated layout, looking
 * each one up by id. unbind releases them, and it can run only once per binding.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class DesPresenter_ViewBinding implements Unbinder {
  private DesPresenter target;

  public DesPresenter_ViewBinding(DesPresenter target) {
    // Uses the presenter itself as the source view to search, because DesPresenter holds its own
    // inflated layout.
    this(target, target);
  }

  public DesPresenter_ViewBinding(DesPresenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout change surfaces at construction.
    target.webView = Utils.findRequiredViewAsType(source, R.id.newsblog_content, "field 'webView'", BaseWebView.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.list_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.liveBro_titleView, "field 'titleView'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.newsblog_detailLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DesPresenter target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.zanWuLayout = null;
    target.titleView = null;
    target.rootLayout = null;
  }
}
