package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.webPageContent = Utils.findRequiredViewAsType(source, R.id.webPageContent, "field 'webPageContent'", RelativeLayout.class);
    target.webPageNoContent = Utils.findRequiredViewAsType(source, R.id.webPageNoContent, "field 'webPageNoContent'", LinearLayout.class);
    target.webPageDangerousPart = Utils.findRequiredViewAsType(source, R.id.webPageDangerousPart, "field 'webPageDangerousPart'", LinearLayout.class);
    target.commonWebDangerousText = Utils.findRequiredViewAsType(source, R.id.commonWebDangerousText, "field 'commonWebDangerousText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webPageContent = null;
    target.webPageNoContent = null;
    target.webPageDangerousPart = null;
    target.commonWebDangerousText = null;
  }
}
