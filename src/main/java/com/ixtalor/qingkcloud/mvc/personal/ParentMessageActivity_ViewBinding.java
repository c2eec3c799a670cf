/*
 * Connects ParentMessageActivity's sixteen @BindView fields to views under a root view and clears
 * them again. Each lookup is by id and checks the expected widget type. Adding or removing a bound
 * field needs a matching line both in the constructor and in unbind.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * Keeps the target only between construction and unbind; a null target means the bindings were
 * already released.
 */
public class ParentMessageActivity_ViewBinding implements Unbinder {
  private ParentMessageActivity target;

  public ParentMessageActivity_ViewBinding(ParentMessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ParentMessageActivity_ViewBinding(ParentMessageActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted field name is only used in that error message.
    target.prompt = Utils.findRequiredViewAsType(source, R.id.parentMessage_prompt, "field 'prompt'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.parentMessage_loginButton, "field 'loginButton'", TextView.class);
    target.noContentPart = Utils.findRequiredViewAsType(source, R.id.parentMessage_noContentPart, "field 'noContentPart'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.activity_parent_message, "field 'parentLayout'", RelativeLayout.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'replyTime'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", TextView.class);
    target.parentReplyLayout = Utils.findRequiredViewAsType(source, R.id.parent_replyLayout, "field 'parentReplyLayout'", RelativeLayout.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.buy_time, "field 'buyTime'", TextView.class);
    target.buyContent = Utils.findRequiredViewAsType(source, R.id.buy_content, "field 'buyContent'", TextView.class);
    target.parentBuyLayout = Utils.findRequiredViewAsType(source, R.id.parent_buyLayout, "field 'parentBuyLayout'", RelativeLayout.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.parentMsgLayout = Utils.findRequiredViewAsType(source, R.id.parent_msgLayout, "field 'parentMsgLayout'", RelativeLayout.class);
    target.replyNewMsgImg = Utils.findRequiredViewAsType(source, R.id.reply_newMsgImg, "field 'replyNewMsgImg'", ImageView.class);
    target.buyNewMsgImg = Utils.findRequiredViewAsType(source, R.id.buy_newMsgImg, "field 'buyNewMsgImg'", ImageView.class);
    // The three dot images are bound like the other views, so a missing dot in the layout fails
    // binding for the whole screen.
    target.msgNewMsgImg = Utils.findRequiredViewAsType(source, R.id.msg_newMsgImg, "field 'msgNewMsgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParentMessageActivity target = this.target;
    // The target is read, checked and then set to null, so unbind works exactly once; a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views; using them after unbind
    // would throw NullPointerException.
    target.prompt = null;
    target.loginButton = null;
    target.noContentPart = null;
    target.parentLayout = null;
    target.replyTime = null;
    target.replyContent = null;
    target.parentReplyLayout = null;
    target.buyTime = null;
    target.buyContent = null;
    target.parentBuyLayout = null;
    target.msgTime = null;
    target.msgContent = null;
    target.parentMsgLayout = null;
    target.replyNewMsgImg = null;
    target.buyNewMsgImg = null;
    target.msgNewMsgImg = null;
  }
}
