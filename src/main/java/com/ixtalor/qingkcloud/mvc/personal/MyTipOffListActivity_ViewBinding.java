/*
 * Fills MyTipOffListActivity's four view fields from the layout and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup throws if the id
 * is missing or the view has a different class, and a second unbind throws IllegalStateException
 * since target is already cleared.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyTipOffListActivity_ViewBinding implements Unbinder {
    private MyTipOffListActivity target;

    public MyTipOffListActivity_ViewBinding(MyTipOffListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTipOffListActivity_ViewBinding(MyTipOffListActivity target, View source) {
        this.target = target;

        // The ListView field is named recyclerview and is bound to R.id.recyclerview; the quoted
        // field text is used only in error messages.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.tipOff_refreshView, "field 'xRefreshView'", XRefreshView.class);
        target.noContentView = Utils.findRequiredViewAsType(source, R.id.tipOff_noContent, "field 'noContentView'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.tipOff_rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyTipOffListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerview = null;
            target.xRefreshView = null;
            target.noContentView = null;
            target.rootView = null;
        }
    }
}
