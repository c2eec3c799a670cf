/*
 * ButterKnife binding for RecomGoodsFragment. Its constructor finds each of the ten views by
 * resource id in the source view and assigns it to the fragment's package-private field, failing
 * if a view is missing or of the wrong type. unbind nulls the same fields.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class RecomGoodsFragment_ViewBinding implements Unbinder {
  private RecomGoodsFragment target;

  /**
   * Built by ButterKnife.bind(this, root) in onCreateView, with the inflated root as source.
   */
  public RecomGoodsFragment_ViewBinding(RecomGoodsFragment target, View source) {
    this.target = target;

    target.cntentLayout = Utils.findRequiredViewAsType(source, R.id.goods_contentLayout, "field 'cntentLayout'", LinearLayout.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.goods_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.activity_goods_list, "field 'parentLayout'", RelativeLayout.class);
    // statusView is looked up as a plain View, with no type check.
    target.statusView = Utils.findRequiredView(source, R.id.goods_statusView, "field 'statusView'");
    target.backButton = Utils.findRequiredViewAsType(source, R.id.dis_backButton, "field 'backButton'", ImageView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.dis_searchButton, "field 'searchButton'", ImageView.class);
    target.headTitleView = Utils.findRequiredViewAsType(source, R.id.goods_headTitle, "field 'headTitleView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.goodsNoContent = Utils.findRequiredViewAsType(source, R.id.goods_noContent, "field 'goodsNoContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecomGoodsFragment target = this.target;
    // Unbind works only once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
    target.cntentLayout = null;
    target.xRefreshview = null;
    target.errorLayout = null;
    target.parentLayout = null;
    target.statusView = null;
    target.backButton = null;
    target.searchButton = null;
    target.headTitleView = null;
    target.titleView = null;
    target.goodsNoContent = null;
  }
}
