/*
 * Binds the 22 view fields of TopicDetailPresenter to views found by id under a source view, and
 * clears them again. TopicDetailPresenter's initView inflates its layout and then calls
 * ButterKnife.bind(this), which ends up here. The constructor fills all 22 fields, each through a
 * required lookup that fails on a missing id or a wrong view type. unbind nulls the same 22 fields
 * and can run only once.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;

public class TopicDetailPresenter_ViewBinding implements Unbinder {
  private TopicDetailPresenter target;

  public TopicDetailPresenter_ViewBinding(TopicDetailPresenter presenter) {
    // Uses the presenter as its own search root, which is why initView inflates the layout into it
    // before binding.
    this(presenter, presenter);
  }

  public TopicDetailPresenter_ViewBinding(TopicDetailPresenter target, View source) {
    this.target = target;

    // Each lookup throws if the id is not present under source, so a layout change that drops any
    // of these ids breaks construction of the presenter.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.works_titleView, "field 'titleView'", TextView.class);
    target.headImgView = Utils.findRequiredViewAsType(source, R.id.works_headImgView, "field 'headImgView'", RoundImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.author_nameView, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.works_timeView, "field 'timeView'", TextView.class);
    target.seeNum = Utils.findRequiredViewAsType(source, R.id.topicTop_seeNum, "field 'seeNum'", TextView.class);
    // webView is a public field on the presenter, so code outside it can also reach the bound
    // BaseWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.topicTop_webView, "field 'webView'", BaseWebView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.works_contentView, "field 'contentView'", TextView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.works_imgViews, "field 'imgLayout'", LinearLayout.class);
    // Four of these ids, works_deletePart, reply_orderImg, topic_circleTitlePart and
    // topic_zanLayout, are the cases onClick switches on; renaming one here without changing
    // onClick leaves that control with no effect.
    target.deletePart = Utils.findRequiredViewAsType(source, R.id.works_deletePart, "field 'deletePart'", LinearLayout.class);
    target.orderImgView = Utils.findRequiredViewAsType(source, R.id.reply_orderImg, "field 'orderImgView'", ImageView.class);
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.topiTop_zanImgView, "field 'zanImg'", ImageView.class);
    target.worksStatusView = Utils.findRequiredViewAsType(source, R.id.works_status, "field 'worksStatusView'", TextView.class);
    target.zanNum = Utils.findRequiredViewAsType(source, R.id.topicTop_zanNum, "field 'zanNum'", TextView.class);
    target.topicCircleImg = Utils.findRequiredViewAsType(source, R.id.topic_circleImg, "field 'topicCircleImg'", ImageView.class);
    target.topicCircleTitleView = Utils.findRequiredViewAsType(source, R.id.topic_circleTitleView, "field 'topicCircleTitleView'", TextView.class);
    target.topicCircleTitlePart = Utils.findRequiredViewAsType(source, R.id.topic_circleTitlePart, "field 'topicCircleTitlePart'", RelativeLayout.class);
    target.topicZanLayout = Utils.findRequiredViewAsType(source, R.id.topic_zanLayout, "field 'topicZanLayout'", RelativeLayout.class);
    target.orderPart = Utils.findRequiredViewAsType(source, R.id.comment_orderPart, "field 'orderPart'", RelativeLayout.class);
    target.topicVImg = Utils.findRequiredViewAsType(source, R.id.topicDetail_vImg, "field 'topicVImg'", ImageView.class);
    target.topicDeleteAndJuBao = Utils.findRequiredViewAsType(source, R.id.topic_deleteAndJuBao, "field 'topicDeleteAndJuBao'", TextView.class);
    target.deleteImgView = Utils.findRequiredViewAsType(source, R.id.deleteImgView, "field 'deleteImgView'", ImageView.class);
    target.topicSeeNumPart = Utils.findRequiredViewAsType(source, R.id.topic_seeNumPart, "field 'topicSeeNumPart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicDetailPresenter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any presenter method that touches its views, such as setDatas or onClick, would
    // dereference null fields.
    target.titleView = null;
    target.headImgView = null;
    target.nameView = null;
    target.timeView = null;
    target.seeNum = null;
    target.webView = null;
    target.contentView = null;
    target.imgLayout = null;
    target.deletePart = null;
    target.orderImgView = null;
    target.zanImg = null;
    target.worksStatusView = null;
    target.zanNum = null;
    target.topicCircleImg = null;
    target.topicCircleTitleView = null;
    target.topicCircleTitlePart = null;
    target.topicZanLayout = null;
    target.orderPart = null;
    target.topicVImg = null;
    target.topicDeleteAndJuBao = null;
    target.deleteImgView = null;
    target.topicSeeNumPart = null;
  }
}
