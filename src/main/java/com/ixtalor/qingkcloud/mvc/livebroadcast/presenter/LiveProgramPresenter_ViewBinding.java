/*
 * Links LiveProgramPresenter's five view fields to child views by id and clears them on unbind;
 * the ids match the comment view because both inflate the same layout.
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
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;

public class LiveProgramPresenter_ViewBinding implements Unbinder {
    private LiveProgramPresenter target;

    public LiveProgramPresenter_ViewBinding(LiveProgramPresenter target) {
        // Uses the target as the source, so the search covers the views it inflated.
        this(target, target);
    }

    public LiveProgramPresenter_ViewBinding(LiveProgramPresenter target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.chat_listView, "field 'listView'", ListView.class);
        target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.chat_xrefreshview, "field 'xRefreshview'", XRefreshView.class);
        target.zanWuLayout = Utils.findRequiredViewAsType(source, R.id.chatList_zanWuLayout, "field 'zanWuLayout'", LinearLayout.class);
        // tipsPart is the view that the comment view binds as msgTips.
        target.tipsPart = Utils.findRequiredViewAsType(source, R.id.comment_msgTips, "field 'tipsPart'", SuperTextView.class);
        // rootLayout has the id the comment view binds as parentLayout.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.liveBroadIntroCommentLayout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LiveProgramPresenter target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.xRefreshview = null;
        target.zanWuLayout = null;
        target.tipsPart = null;
        target.rootLayout = null;
    }
}
