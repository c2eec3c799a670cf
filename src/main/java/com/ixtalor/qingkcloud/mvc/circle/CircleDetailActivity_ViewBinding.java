/*
 * Binds the 15 views a CircleDetailActivity needs to its fields, and later clears them. The
 * one-argument constructor searches under the activity window's decor view, while the two-argument
 * one accepts any root view. Each lookup by id must find a view of the stated class, or Butter
 * Knife's Utils throws an exception that quotes the field description. unbind() nulls the same 15
 * fields and may succeed only once for each binding object.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); a null value marks the binding as already spent.
   */
  private CircleDetailActivity target;

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // The decor view is only a search root, so the activity's content layout must already be set,
    // or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    this.target = target;

    // The id, not the field name, decides which view is stored. For example, the header layout id
    // goes into cirDetailButtons.
    target.cirDetailButtons = Utils.findRequiredViewAsType(source, R.id.livevideo_detail_header, "field 'cirDetailButtons'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.pkDetail_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.cirDetailAddTopic = Utils.findRequiredViewAsType(source, R.id.cirDetail_addTopic, "field 'cirDetailAddTopic'", RelativeLayout.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.cirDetail_imgDefault, "field 'defaultImg'", RelativeLayout.class);
    target.spaceLayout = Utils.findRequiredViewAsType(source, R.id.spaceLayout, "field 'spaceLayout'", LinearLayout.class);
    target.backButton2 = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton2'", ImageView.class);
    target.topBackPart = Utils.findRequiredViewAsType(source, R.id.backPart, "field 'topBackPart'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'titleTextView'", TextView.class);
    target.detailShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'detailShare'", ImageButton.class);
    target.topSharePart = Utils.findRequiredViewAsType(source, R.id.detail_sharePart, "field 'topSharePart'", RelativeLayout.class);
    target.detailCollectionPart = Utils.findRequiredViewAsType(source, R.id.detail_collectionPart, "field 'detailCollectionPart'", RelativeLayout.class);
    target.detailNagiva = Utils.findRequiredViewAsType(source, R.id.detail_nagiva, "field 'detailNagiva'", ImageButton.class);
    target.detailNagivaPart = Utils.findRequiredViewAsType(source, R.id.detail_NagivaPart, "field 'detailNagivaPart'", RelativeLayout.class);
    target.xiaoXiTiXing = Utils.findRequiredViewAsType(source, R.id.xiaoxi_tiXing, "field 'xiaoXiTiXing'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second unbind() fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call even if
    // this one is interrupted.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they can be collected
    // with the window.
    target.cirDetailButtons = null;
    target.listView = null;
    target.xRefreshView = null;
    target.cirDetailAddTopic = null;
    target.defaultImg = null;
    target.spaceLayout = null;
    target.backButton2 = null;
    target.topBackPart = null;
    target.titleTextView = null;
    target.detailShare = null;
    target.topSharePart = null;
    target.detailCollectionPart = null;
    target.detailNagiva = null;
    target.detailNagivaPart = null;
    target.xiaoXiTiXing = null;
  }
}
