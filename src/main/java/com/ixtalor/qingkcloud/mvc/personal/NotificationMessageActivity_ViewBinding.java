/*
 * Binder that looks up the notification page's six views by id, in the window decor view or a
 * given root, and stores them in the activity's package-visible fields. unbind clears them again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class NotificationMessageActivity_ViewBinding implements Unbinder {
  private NotificationMessageActivity target;

  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target) {
    // With no root given, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.notiMessage_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.notiMessage_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.notiMessage_prompt, "field 'prompt'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.notiMessage_loginButton, "field 'loginButton'", TextView.class);
    target.noContentPart = Utils.findRequiredViewAsType(source, R.id.notiMessage_noContentPart, "field 'noContentPart'", LinearLayout.class);
    target.notiMsgLayout = Utils.findRequiredViewAsType(source, R.id.notification_message_layout, "field 'notiMsgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationMessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later use of them must expect null.
    target.listView = null;
    target.xRefreshview = null;
    target.prompt = null;
    target.loginButton = null;
    target.noContentPart = null;
    target.notiMsgLayout = null;
  }
}
