/*
 * ButterKnife view binding for DetailInfoLayout. The constructor looks up each required view by ID
 * in the source view and stores it in the matching field of the target. unbind clears those fields
 * and drops the target reference. The one-argument form uses the layout itself as the source view.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;

public class DetailInfoLayout_ViewBinding implements Unbinder {
    private DetailInfoLayout target;

    public DetailInfoLayout_ViewBinding(DetailInfoLayout target2) {
        this(target2, target2);
    }

    public DetailInfoLayout_ViewBinding(DetailInfoLayout target2, View source) {
        target = target2;
        // Each lookup throws if the ID is missing or the view has another type, and the error
        // message names the field.
        target2.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", ItemTypeScroolView.class);
        target2.broadcatlistView = Utils.findRequiredViewAsType(source, R.id.broadcatlist, "field 'broadcatlistView'", ListView.class);
        target2.liveVideoBroadcastEmpty = Utils.findRequiredViewAsType(source, R.id.liveVideoBroadcastEmpty, "field 'liveVideoBroadcastEmpty'", RelativeLayout.class);
        target2.liveVideoBroadcatLayout = Utils.findRequiredViewAsType(source, R.id.liveVideo_broadcatLayout, "field 'liveVideoBroadcatLayout'", RelativeLayout.class);
        target2.commentListView = Utils.findRequiredViewAsType(source, R.id.liveVideo_listView, "field 'commentListView'", ListView.class);
        target2.xRefreshView = Utils.findRequiredViewAsType(source, R.id.liveVideo_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
        target2.liveDetailLayout = Utils.findRequiredViewAsType(source, R.id.liveDetail_layout, "field 'liveDetailLayout'", RelativeLayout.class);
        target2.programCloseButton = Utils.findRequiredViewAsType(source, R.id.programCloseButton, "field 'programCloseButton'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DetailInfoLayout target2 = target;
        // A second unbind call throws, because the first call sets target to null.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        target2.months = null;
        target2.broadcatlistView = null;
        target2.liveVideoBroadcastEmpty = null;
        target2.liveVideoBroadcatLayout = null;
        target2.commentListView = null;
        target2.xRefreshView = null;
        target2.liveDetailLayout = null;
        target2.programCloseButton = null;
    }
}
