/*
 * Butter Knife binding for PlayBackPresenter: it finds the list view, refresh view and empty
 * layout by id in the source view, assigns them to the presenter, and nulls them on unbind. Each
 * lookup is required, so a layout lacking one of these ids fails when binding.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class PlayBackPresenter_ViewBinding implements Unbinder {
  private PlayBackPresenter target;

  public PlayBackPresenter_ViewBinding(PlayBackPresenter target) {
    this(target, target);
  }

  public PlayBackPresenter_ViewBinding(PlayBackPresenter target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.chat_listView, "field 'listView'", ListView.class);
    target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.chat_xrefreshview, "field 'xRefreshview'", XRefreshView.class);
    target.listZanWuLayout = Utils.findRequiredViewAsType(source, R.id.chatList_zanWuLayout, "field 'listZanWuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayBackPresenter target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.xRefreshview = null;
    target.listZanWuLayout = null;
  }
}
