/*
 * Connects MyReplyPresenter's four view fields to views found by id in a source view, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type, and the quoted field name appears in that error.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyReplyPresenter_ViewBinding implements Unbinder {
    private MyReplyPresenter target;

    public MyReplyPresenter_ViewBinding(MyReplyPresenter target) {
        // Uses the presenter itself as the view in which the ids are looked up.
        this(target, target);
    }

    public MyReplyPresenter_ViewBinding(MyReplyPresenter target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
        target.xRefreshview = Utils.findRequiredViewAsType(source, R.id.page_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
        target.listZanWuLayout = Utils.findRequiredViewAsType(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'", LinearLayout.class);
        target.noContentText = Utils.findRequiredViewAsType(source, R.id.noContentText, "field 'noContentText'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReplyPresenter target = this.target;
        // Unbinding works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.xRefreshview = null;
        target.listZanWuLayout = null;
        target.noContentText = null;
    }
}
