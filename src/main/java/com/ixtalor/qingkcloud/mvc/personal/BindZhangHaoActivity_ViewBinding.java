/*
 * Connects BindZhangHaoActivity's view fields to the views in its layout, and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under the given root and assigns the matching field, failing if a view is
 * missing or has the wrong type. unbind sets every field back to null and works only once per
 * binding.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class BindZhangHaoActivity_ViewBinding implements Unbinder {
  private BindZhangHaoActivity target;

  public BindZhangHaoActivity_ViewBinding(BindZhangHaoActivity target) {
    // Using the decor view means the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindZhangHaoActivity_ViewBinding(BindZhangHaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source; the quoted field name identifies the
    // field in that error message.
    target.weixinPart = Utils.findRequiredViewAsType(source, R.id.weixinPart, "field 'weixinPart'", RelativeLayout.class);
    target.qqPart = Utils.findRequiredViewAsType(source, R.id.QQpart, "field 'qqPart'", RelativeLayout.class);
    target.weiboPart = Utils.findRequiredViewAsType(source, R.id.weiboPart, "field 'weiboPart'", RelativeLayout.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.zhangHao_zanWuLayout, "field 'noContentLayout'", LinearLayout.class);
    target.zhangHaoLayout = Utils.findRequiredViewAsType(source, R.id.bind_zhang_haoLayout, "field 'zhangHaoLayout'", RelativeLayout.class);
    // These two views are stored as plain View because no type cast is requested.
    target.topLine = Utils.findRequiredView(source, R.id.zhanghao_topLine, "field 'topLine'");
    target.bottomline = Utils.findRequiredView(source, R.id.bottomline, "field 'bottomline'");
  }

  @Override
  public void unbind() {
    BindZhangHaoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception
    // instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixinPart = null;
    target.qqPart = null;
    target.weiboPart = null;
    target.noContentLayout = null;
    target.zhangHaoLayout = null;
    target.topLine = null;
    target.bottomline = null;
  }
}
