/*
 * ButterKnife binder for RecommendItemLayout. The constructor looks up each required view by id
 * under the source view and assigns it to the matching package-private field on the target. unbind
 * detaches the target and nulls every field. The binding is single-use: a second unbind throws.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;

public class RecommendItemLayout_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private RecommendItemLayout target;

  /**
   * The layout is its own view root, so views are searched within the target itself.
   */
  public RecommendItemLayout_ViewBinding(RecommendItemLayout target) {
    this(target, target);
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class makes ButterKnife throw,
   * naming the field in the message.
   */
  public RecommendItemLayout_ViewBinding(RecommendItemLayout target, View source) {
    this.target = target;

    target.twoPicImgView = Utils.findRequiredViewAsType(source, R.id.two_pic_imgView, "field 'twoPicImgView'", RecyclableImageView.class);
    target.twoPicUpdateTime = Utils.findRequiredViewAsType(source, R.id.two_pic_updateTime, "field 'twoPicUpdateTime'", TextView.class);
    target.twoPicCampaignImg = Utils.findRequiredViewAsType(source, R.id.two_pic_campaignImg, "field 'twoPicCampaignImg'", RecyclableImageView.class);
    target.msshow = Utils.findRequiredViewAsType(source, R.id.msshow, "field 'msshow'", ImageView.class);
    // The twoPicImgLayout field is bound to the pic_layout id.
    target.twoPicImgLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'twoPicImgLayout'", LinearLayout.class);
    target.twoPicFirstNameView = Utils.findRequiredViewAsType(source, R.id.two_pic_firstNameView, "field 'twoPicFirstNameView'", TextView.class);
    // twoPicSpaceView and clearLine are plain View fields, so the untyped lookup is enough and no
    // cast is done.
    target.twoPicSpaceView = Utils.findRequiredView(source, R.id.two_pic_spaceView, "field 'twoPicSpaceView'");
    target.demandQkmallPrice = Utils.findRequiredViewAsType(source, R.id.demand_qkmallPrice, "field 'demandQkmallPrice'", TextView.class);
    target.qkmallNominalPrice = Utils.findRequiredViewAsType(source, R.id.qkmallNominalPrice, "field 'qkmallNominalPrice'", TextView.class);
    target.clearLine = Utils.findRequiredView(source, R.id.clearLine, "field 'clearLine'");
    target.qkMallRelayout = Utils.findRequiredViewAsType(source, R.id.two_qingkmall_view, "field 'qkMallRelayout'", RelativeLayout.class);
    target.twoPicLiveIconImg = Utils.findRequiredViewAsType(source, R.id.two_pic_live_iconImg, "field 'twoPicLiveIconImg'", TextView.class);
    target.twoPicSecondNameView = Utils.findRequiredViewAsType(source, R.id.two_pic_secondNameView, "field 'twoPicSecondNameView'", TextView.class);
    target.twoPicZanwiImg = Utils.findRequiredViewAsType(source, R.id.twoPic_zanwiImg, "field 'twoPicZanwiImg'", ImageView.class);
    target.twoPicZanWuLayout = Utils.findRequiredViewAsType(source, R.id.twoPic_zanWuLayout, "field 'twoPicZanWuLayout'", LinearLayout.class);
    target.columnTotalLayout = Utils.findRequiredViewAsType(source, R.id.columnTotalLayout, "field 'columnTotalLayout'", RelativeLayout.class);
  }

  /**
   * Call at most once per binding. Afterwards, the target's view fields are null.
   */
  @Override
  public void unbind() {
    RecommendItemLayout target = this.target;
    // A repeated unbind is reported as an error and is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // layout.
    this.target = null;

    target.twoPicImgView = null;
    target.twoPicUpdateTime = null;
    target.twoPicCampaignImg = null;
    target.msshow = null;
    target.twoPicImgLayout = null;
    target.twoPicFirstNameView = null;
    target.twoPicSpaceView = null;
    target.demandQkmallPrice = null;
    target.qkmallNominalPrice = null;
    target.clearLine = null;
    target.qkMallRelayout = null;
    target.twoPicLiveIconImg = null;
    target.twoPicSecondNameView = null;
    target.twoPicZanwiImg = null;
    target.twoPicZanWuLayout = null;
    target.columnTotalLayout = null;
  }
}
