/*
 * Fills MyCollectionActivity's three view fields from the layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument form searches
 * any given root. unbind may be called once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.myCollectListView = Utils.findRequiredViewAsType(source, R.id.myCollect_listView, "field 'myCollectListView'", PullToRefreshListView.class);
        target.myCollectNoContent = Utils.findRequiredViewAsType(source, R.id.myCollect_noContent, "field 'myCollectNoContent'", LinearLayout.class);
        target.myCollectLayout = Utils.findRequiredViewAsType(source, R.id.myCollect_layout, "field 'myCollectLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.myCollectListView = null;
            target.myCollectNoContent = null;
            target.myCollectLayout = null;
        }
    }
}
