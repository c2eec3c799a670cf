/*
 * Butter Knife binding for MallPresenter: it looks up the list view, refresh view, empty layout
 * and root layout by id in the source view and stores them on the presenter, then nulls them on
 * unbind. findRequiredViewAsType is used, so a layout missing any of these ids fails at bind time.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MallPresenter_ViewBinding implements Unbinder {
  private MallPresenter target;

  public MallPresenter_ViewBinding(MallPresenter target) {
    this(target, target);
  }

  public MallPresenter_ViewBinding(MallPresenter target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.chat_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.chat_xrefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.chatList_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.liveBroadIntroCommentLayout, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallPresenter target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.xRefreshview = null;
    target.zanWuLayout = null;
    target.rootView = null;
  }
}
