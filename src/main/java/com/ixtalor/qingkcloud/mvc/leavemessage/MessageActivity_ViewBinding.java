/*
 * ButterKnife binding for MessageActivity. The constructor looks up each view by id in the given
 * root and assigns it to the activity's package-visible field, and unbind clears those fields
 * again. The one-argument constructor uses the window decor view as the root.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted field name goes into that error.
    target.messageNoContent = Utils.findRequiredViewAsType(source, R.id.message_noContent, "field 'messageNoContent'", LinearLayout.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", KeyboardListenRelativeLayout.class);
    target.messageContentTextview = Utils.findRequiredViewAsType(source, R.id.message_content_textview, "field 'messageContentTextview'", EditText.class);
    target.messageInputNum = Utils.findRequiredViewAsType(source, R.id.message_inputNum, "field 'messageInputNum'", TextView.class);
    target.messageCommitButton = Utils.findRequiredViewAsType(source, R.id.message_commit_button, "field 'messageCommitButton'", Button.class);
    target.messageEditPart = Utils.findRequiredViewAsType(source, R.id.message_editPart, "field 'messageEditPart'", RelativeLayout.class);
    target.messageExitButton = Utils.findRequiredViewAsType(source, R.id.message_exit_button, "field 'messageExitButton'", Button.class);
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_listView, "field 'messageListView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.message_xRfreshview, "field 'xRefreshView'", XRefreshView.class);
    // messageZheZhao is a plain View, so no type check or cast is needed.
    target.messageZheZhao = Utils.findRequiredView(source, R.id.message_zheZhao, "field 'messageZheZhao'");
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to any of the bound views.
    target.messageNoContent = null;
    target.messageLayout = null;
    target.messageContentTextview = null;
    target.messageInputNum = null;
    target.messageCommitButton = null;
    target.messageEditPart = null;
    target.messageExitButton = null;
    target.messageListView = null;
    target.xRefreshView = null;
    target.messageZheZhao = null;
  }
}
