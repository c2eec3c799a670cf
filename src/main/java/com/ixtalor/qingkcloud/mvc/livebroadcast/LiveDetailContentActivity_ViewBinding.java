/*
 * Connects the live detail activity's view fields to its layout. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root. Missing
 * ids fail at bind time, and unbind clears the fields once, throwing if called again.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class LiveDetailContentActivity_ViewBinding implements Unbinder {
  private LiveDetailContentActivity target;

  public LiveDetailContentActivity_ViewBinding(LiveDetailContentActivity target) {
    // Uses the whole window as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailContentActivity_ViewBinding(LiveDetailContentActivity target, View source) {
    this.target = target;

    target.detailLineBar = Utils.findRequiredView(source, R.id.detailLine_bar, "field 'detailLineBar'");
    target.annDelImg = Utils.findRequiredViewAsType(source, R.id.ann_delImg, "field 'annDelImg'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.ann_content, "field 'webView'", BaseWebView.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.list_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveDetailContentActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailLineBar = null;
    target.annDelImg = null;
    target.webView = null;
    target.zanWuLayout = null;
  }
}
