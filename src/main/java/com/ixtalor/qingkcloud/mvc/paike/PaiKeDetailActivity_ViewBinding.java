/*
 * Binds views from PaiKeDetailActivity's layout to its fields with ButterKnife's Utils lookups,
 * and sends clicks on the navigation button to OnNavigateClickListener. The constructor fills
 * every field from a source view, and unbind clears them and detaches that click listener. The
 * binding holds the target only until unbind, which may succeed once; a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;

public class PaiKeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PaiKeDetailActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * target.detailNagivaButton has been cleared.
   */
  private View detailNagivaView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found; the activity's content must already be set.
   */
  public PaiKeDetailActivity_ViewBinding(PaiKeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent, and the AsType calls also throw if the view
   * has another class; the quoted text names the field in that error. Several ids differ from
   * their field names, such as backButton for pkDetailTopBack and detail_share for
   * pkDetailTopShare.
   */
  public PaiKeDetailActivity_ViewBinding(final PaiKeDetailActivity target, View source) {
    this.target = target;

    // Holds the navigation view, which needs both a cast and a click listener.
    View view;
    target.pkDetailLineBar = Utils.findRequiredView(source, R.id.pkDetailLine_bar, "field 'pkDetailLineBar'");
    target.pkDetailImgView = Utils.findRequiredViewAsType(source, R.id.pkDetail_imgView, "field 'pkDetailImgView'", ImageView.class);
    target.pkDetailNumView = Utils.findRequiredViewAsType(source, R.id.pkDetail_numView, "field 'pkDetailNumView'", TextView.class);
    target.pkDetailStatusView = Utils.findRequiredViewAsType(source, R.id.pkDetail_statusView, "field 'pkDetailStatusView'", TextView.class);
    target.pkDetailXqButton = Utils.findRequiredViewAsType(source, R.id.pkDetail_xqButton, "field 'pkDetailXqButton'", TextView.class);
    target.pkDetailHotLine = Utils.findRequiredView(source, R.id.pkDetail_hotLine, "field 'pkDetailHotLine'");
    target.pkDetailHotTextView = Utils.findRequiredViewAsType(source, R.id.pkDetail_hotTextView, "field 'pkDetailHotTextView'", TextView.class);
    target.pkDetailNewLine = Utils.findRequiredView(source, R.id.pkDetail_newLine, "field 'pkDetailNewLine'");
    target.pkDetailNewTextView = Utils.findRequiredViewAsType(source, R.id.pkDetail_newTextView, "field 'pkDetailNewTextView'", TextView.class);
    target.pkDeitalNoContent = Utils.findRequiredViewAsType(source, R.id.pkDeital_noContent, "field 'pkDeitalNoContent'", LinearLayout.class);
    target.pkDeitalLayout = Utils.findRequiredViewAsType(source, R.id.pkDeital_layout, "field 'pkDeitalLayout'", RelativeLayout.class);
    target.pkDetailAddButton = Utils.findRequiredViewAsType(source, R.id.pkDetail_addButton, "field 'pkDetailAddButton'", TextView.class);
    target.search02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", XScrollView.class);
    target.pkdetailPaikeTab = Utils.findRequiredViewAsType(source, R.id.pkdetail_paikeTab, "field 'pkdetailPaikeTab'", LinearLayout.class);
    target.paikeContentPart = Utils.findRequiredViewAsType(source, R.id.paike_contentPart, "field 'paikeContentPart'", LinearLayout.class);
    target.pkDetailTopBack = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'pkDetailTopBack'", ImageView.class);
    target.pkDetailTopShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'pkDetailTopShare'", ImageView.class);
    target.pullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.pkDetail_listView, "field 'pullToRefreshGridView'", NoScrollGridView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.pkDetail_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.paikeWorkListContent = Utils.findRequiredViewAsType(source, R.id.paike_workListContent, "field 'paikeWorkListContent'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'titleTextView'", TextView.class);
    target.pkDetailTopBackPart = Utils.findRequiredViewAsType(source, R.id.backPart, "field 'pkDetailTopBackPart'", RelativeLayout.class);
    target.pkDetailTopSharePart = Utils.findRequiredViewAsType(source, R.id.detail_sharePart, "field 'pkDetailTopSharePart'", RelativeLayout.class);
    target.pkDetailDetailContent = Utils.findRequiredViewAsType(source, R.id.pkDetail_detailContent, "field 'pkDetailDetailContent'", RelativeLayout.class);
    // The description names both the field and the onNagiva method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.detail_nagiva, "field 'detailNagivaButton' and method 'onNagiva'");
    // castView checks that the view already found is an ImageButton before it is stored.
    target.detailNagivaButton = Utils.castView(view, R.id.detail_nagiva, "field 'detailNagivaButton'", ImageButton.class);
    detailNagivaView = view;
    // The listener gets both this binding and the target; what a click then runs is defined in
    // OnNavigateClickListener.
    view.setOnClickListener(new OnNavigateClickListener(this,target));
    target.lineView = Utils.findRequiredView(source, R.id.linear_bar, "field 'lineView'");
    target.pdDetailTitlePart = Utils.findRequiredViewAsType(source, R.id.pdDetail_titlePart, "field 'pdDetailTitlePart'", RelativeLayout.class);
    target.xiaoxiTiXing = Utils.findRequiredViewAsType(source, R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'", ImageView.class);
    target.realHeader = Utils.findRequiredViewAsType(source, R.id.livevideo_detail_header, "field 'realHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PaiKeDetailActivity target = this.target;
    // Guards against a second unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity even though the fields
    // are nulled through a local copy.
    this.target = null;

    target.pkDetailLineBar = null;
    target.pkDetailImgView = null;
    target.pkDetailNumView = null;
    target.pkDetailStatusView = null;
    target.pkDetailXqButton = null;
    target.pkDetailHotLine = null;
    target.pkDetailHotTextView = null;
    target.pkDetailNewLine = null;
    target.pkDetailNewTextView = null;
    target.pkDeitalNoContent = null;
    target.pkDeitalLayout = null;
    target.pkDetailAddButton = null;
    target.search02 = null;
    target.search01 = null;
    target.myScrollView = null;
    target.pkdetailPaikeTab = null;
    target.paikeContentPart = null;
    target.pkDetailTopBack = null;
    target.pkDetailTopShare = null;
    target.pullToRefreshGridView = null;
    target.xRefreshView = null;
    target.paikeWorkListContent = null;
    target.titleTextView = null;
    target.pkDetailTopBackPart = null;
    target.pkDetailTopSharePart = null;
    target.pkDetailDetailContent = null;
    target.detailNagivaButton = null;
    target.lineView = null;
    target.pdDetailTitlePart = null;
    target.xiaoxiTiXing = null;
    target.realHeader = null;

    // Detaches the listener so the view no longer holds this binding or the target; the saved view
    // is used because the target's button field is already null here.
    detailNagivaView.setOnClickListener(null);
    detailNagivaView = null;
  }
}
