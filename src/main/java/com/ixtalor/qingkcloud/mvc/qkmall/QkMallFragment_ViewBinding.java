package com.ixtalor.qingkcloud.mvc.qkmall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class QkMallFragment_ViewBinding implements Unbinder {
  private QkMallFragment target;

  public QkMallFragment_ViewBinding(QkMallFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.newsblog_content, "field 'webView'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    QkMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
