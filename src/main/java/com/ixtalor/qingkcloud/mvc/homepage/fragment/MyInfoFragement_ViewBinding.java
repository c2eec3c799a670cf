/*
 * Connects MyInfoFragement's view fields to views inside a given source view, and later clears
 * them. The constructor looks up each field's view by resource id and, for typed fields, checks it
 * against the declared class. The quoted string passed with each lookup names the field in the
 * error raised when a view is missing or has the wrong type. unbind resets every bound field to
 * null and drops the target, so it works once per binding; a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;

public class MyInfoFragement_ViewBinding implements Unbinder {
  /**
   * Held until unbind. After that it is null, which unbind checks to reject a second call.
   */
  private MyInfoFragement target;

  /**
   * All lookups run here, so the fragment's fields are ready as soon as the constructor returns.
   * source must be the inflated layout that contains every id listed below.
   */
  public MyInfoFragement_ViewBinding(MyInfoFragement target, View source) {
    this.target = target;

    // Looked up as a plain View, so no type check applies. middleSpaceView is handled the same
    // way.
    target.rightMenuLineBar = Utils.findRequiredView(source, R.id.rightMenu_lineBar, "field 'rightMenuLineBar'");
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.rightQiandaoImg = Utils.findRequiredViewAsType(source, R.id.right_qiandaoImg, "field 'rightQiandaoImg'", ImageView.class);
    target.xiaoxiPart = Utils.findRequiredViewAsType(source, R.id.xiaoxiPart, "field 'xiaoxiPart'", RelativeLayout.class);
    // The declared class must match the layout element. rightMenuSettingPart is bound as an
    // ImageView, while the other fields ending in Part are bound as layouts.
    target.rightMenuSettingPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_settingPart, "field 'rightMenuSettingPart'", ImageView.class);
    // The layout element at this id must be a RoundImageView or a subclass, otherwise the lookup
    // fails.
    target.rightMenuHeadImg = Utils.findRequiredViewAsType(source, R.id.rightMenu_headImg, "field 'rightMenuHeadImg'", RoundImageView.class);
    target.rightMenuCustomerName = Utils.findRequiredViewAsType(source, R.id.rightMenu_customerName, "field 'rightMenuCustomerName'", TextView.class);
    // Field names need not match ids: totalScore binds to rightMenu_totalScore and guoqiScore
    // binds to right_guoqiScore. The quoted text always names the field, not the id.
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.rightMenu_totalScore, "field 'totalScore'", TextView.class);
    target.guoqiScore = Utils.findRequiredViewAsType(source, R.id.right_guoqiScore, "field 'guoqiScore'", TextView.class);
    target.rightMenuHuodongPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_huodongPart, "field 'rightMenuHuodongPart'", LinearLayout.class);
    target.rightMenuGiftPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_giftPart, "field 'rightMenuGiftPart'", LinearLayout.class);
    target.rightMenuQkmarkPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_qkmarkPart, "field 'rightMenuQkmarkPart'", LinearLayout.class);
    target.rightMenuCollectPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_collectPart, "field 'rightMenuCollectPart'", RelativeLayout.class);
    target.rightMenuScore = Utils.findRequiredViewAsType(source, R.id.rightMenu_score, "field 'rightMenuScore'", RelativeLayout.class);
    target.myInfoTopPart = Utils.findRequiredViewAsType(source, R.id.myInfo_topPart, "field 'myInfoTopPart'", RelativeLayout.class);
    target.wodeDingDan = Utils.findRequiredViewAsType(source, R.id.wodeDingDan, "field 'wodeDingDan'", LinearLayout.class);
    target.wodeCar = Utils.findRequiredViewAsType(source, R.id.wodeCar, "field 'wodeCar'", LinearLayout.class);
    target.wodeGoodsCollect = Utils.findRequiredViewAsType(source, R.id.wodeGoodsCollect, "field 'wodeGoodsCollect'", LinearLayout.class);
    target.wodeDianPu = Utils.findRequiredViewAsType(source, R.id.wodeDianPu, "field 'wodeDianPu'", LinearLayout.class);
    target.wodeQuan = Utils.findRequiredViewAsType(source, R.id.wodeQuan, "field 'wodeQuan'", LinearLayout.class);
    target.wodeKeFu = Utils.findRequiredViewAsType(source, R.id.wodeKeFu, "field 'wodeKeFu'", LinearLayout.class);
    target.wodeAddress = Utils.findRequiredViewAsType(source, R.id.wodeAddress, "field 'wodeAddress'", LinearLayout.class);
    target.rightMenuHistoryPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_historyPart, "field 'rightMenuHistoryPart'", RelativeLayout.class);
    target.rightMenuOrderPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_orderPart, "field 'rightMenuOrderPart'", RelativeLayout.class);
    target.rightMenuAnnouncementPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_announcementPart, "field 'rightMenuAnnouncementPart'", RelativeLayout.class);
    target.tipOffPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_tipOffPart, "field 'tipOffPart'", RelativeLayout.class);
    target.rightMenuPassPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_passPart, "field 'rightMenuPassPart'", RelativeLayout.class);
    target.zhanghaoBangDing = Utils.findRequiredViewAsType(source, R.id.zhanghaoBangDing, "field 'zhanghaoBangDing'", RelativeLayout.class);
    target.messageXiaoXi = Utils.findRequiredViewAsType(source, R.id.message_xiaoXi, "field 'messageXiaoXi'", ImageView.class);
    target.rightMenuGuanZhuPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_guanZhuPart, "field 'rightMenuGuanZhuPart'", LinearLayout.class);
    target.rightMenuHuatiPart = Utils.findRequiredViewAsType(source, R.id.rightMenu_huatiPart, "field 'rightMenuHuatiPart'", LinearLayout.class);
    // mallLayout binds to wode_mallLayout, so renaming either the field or the id means updating
    // this line.
    target.mallLayout = Utils.findRequiredViewAsType(source, R.id.wode_mallLayout, "field 'mallLayout'", LinearLayout.class);
    target.jifenImg = Utils.findRequiredViewAsType(source, R.id.jifen_img, "field 'jifenImg'", ImageView.class);
    target.jumpTpJiFen = Utils.findRequiredViewAsType(source, R.id.jumpTpJiFen, "field 'jumpTpJiFen'", ImageView.class);
    target.middleSpaceView = Utils.findRequiredView(source, R.id.middle_spaceView, "field 'middleSpaceView'");
    // scoreParent binds to score_parentLayout, another case where the field name and the id
    // differ.
    target.scoreParent = Utils.findRequiredViewAsType(source, R.id.score_parentLayout, "field 'scoreParent'", LinearLayout.class);
    target.rlAccountLogoff = Utils.findRequiredViewAsType(source, R.id.rl_account_logoff, "field 'rlAccountLogoff'", RelativeLayout.class);
    target.rlAccountXieyi = Utils.findRequiredViewAsType(source, R.id.rl_account_xieyi, "field 'rlAccountXieyi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInfoFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields bound in the constructor, one for one, so the fragment keeps no
    // view references after its view is gone. A field added to the constructor needs a matching
    // line here.
    target.rightMenuLineBar = null;
    target.backButton = null;
    target.rightQiandaoImg = null;
    target.xiaoxiPart = null;
    target.rightMenuSettingPart = null;
    target.rightMenuHeadImg = null;
    target.rightMenuCustomerName = null;
    target.totalScore = null;
    target.guoqiScore = null;
    target.rightMenuHuodongPart = null;
    target.rightMenuGiftPart = null;
    target.rightMenuQkmarkPart = null;
    target.rightMenuCollectPart = null;
    target.rightMenuScore = null;
    target.myInfoTopPart = null;
    target.wodeDingDan = null;
    target.wodeCar = null;
    target.wodeGoodsCollect = null;
    target.wodeDianPu = null;
    target.wodeQuan = null;
    target.wodeKeFu = null;
    target.wodeAddress = null;
    target.rightMenuHistoryPart = null;
    target.rightMenuOrderPart = null;
    target.rightMenuAnnouncementPart = null;
    target.tipOffPart = null;
    target.rightMenuPassPart = null;
    target.zhanghaoBangDing = null;
    target.messageXiaoXi = null;
    target.rightMenuGuanZhuPart = null;
    target.rightMenuHuatiPart = null;
    target.mallLayout = null;
    target.jifenImg = null;
    target.jumpTpJiFen = null;
    target.middleSpaceView = null;
    target.scoreParent = null;
    target.rlAccountLogoff = null;
    target.rlAccountXieyi = null;
  }
}
