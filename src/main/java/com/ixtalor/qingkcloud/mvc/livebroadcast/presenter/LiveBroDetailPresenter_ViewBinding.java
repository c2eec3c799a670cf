/*
 * Connects LiveBroDetailPresenter's package-private tab, button, pager and layout fields to the
 * views in its inflated layout, looking each one up by id. Every lookup is required, so a missing
 * or differently typed view fails at bind time. unbind clears all twelve fields and may run only
 * once.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeAnimationView;

public class LiveBroDetailPresenter_ViewBinding implements Unbinder {
  private LiveBroDetailPresenter target;

  public LiveBroDetailPresenter_ViewBinding(LiveBroDetailPresenter target) {
    // The presenter is itself the root to search, because it inflates its layout into itself.
    this(target, target);
  }

  public LiveBroDetailPresenter_ViewBinding(LiveBroDetailPresenter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the message names the field.
    target.tabZhibo = Utils.findRequiredViewAsType(source, R.id.tab_zhibo, "field 'tabZhibo'", SuperTextView.class);
    target.tabChat = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabChat'", SuperTextView.class);
    target.tabIntroduce = Utils.findRequiredViewAsType(source, R.id.tab_introduce, "field 'tabIntroduce'", SuperTextView.class);
    target.tabPlayBack = Utils.findRequiredViewAsType(source, R.id.tab_playBack, "field 'tabPlayBack'", SuperTextView.class);
    target.tabSell = Utils.findRequiredViewAsType(source, R.id.tab_sell, "field 'tabSell'", SuperTextView.class);
    target.btShare = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'btShare'", ImageView.class);
    target.btLike = Utils.findRequiredViewAsType(source, R.id.bt_like, "field 'btLike'", LikeAnimationView.class);
    target.commentTextview = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentTextview'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.liveBro_viewPager, "field 'viewPager'", ViewPager.class);
    // The presenter positions the pager relative to this bar's id, and setBottomMargin later
    // replaces the bar's layout params.
    target.bottomChatView = Utils.findRequiredViewAsType(source, R.id.liveBro_bottomChatView, "field 'bottomChatView'", RelativeLayout.class);
    target.detailLikeNum = Utils.findRequiredViewAsType(source, R.id.detail_likeNum, "field 'detailLikeNum'", SuperTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.liveBroDei_rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveBroDetailPresenter target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the presenter's view fields are null, so any later click or page handling would
    // fail on them.
    target.tabZhibo = null;
    target.tabChat = null;
    target.tabIntroduce = null;
    target.tabPlayBack = null;
    target.tabSell = null;
    target.btShare = null;
    target.btLike = null;
    target.commentTextview = null;
    target.viewPager = null;
    target.bottomChatView = null;
    target.detailLikeNum = null;
    target.rootLayout = null;
  }
}
