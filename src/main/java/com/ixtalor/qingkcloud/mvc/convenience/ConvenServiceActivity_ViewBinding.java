/*
 * Finds the grid, the empty-state layout, the page container and the refresh view by resource id,
 * and assigns them to ConvenServiceActivity's package-private fields. Unbind sets them back to
 * null. The callback and listeners reach these fields through the activity, so they rely on this
 * binding.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;

public class ConvenServiceActivity_ViewBinding implements Unbinder {
    private ConvenServiceActivity target;

    public ConvenServiceActivity_ViewBinding(ConvenServiceActivity target) {
        // Searches from the window's decor view, so the views are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ConvenServiceActivity_ViewBinding(ConvenServiceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has a different type; the quoted name appears
        // in that error.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.convernservice_gridView, "field 'gridView'", GridView.class);
        target.convenNoContent = Utils.findRequiredViewAsType(source, R.id.conven_noContent, "field 'convenNoContent'", LinearLayout.class);
        target.convernListpage = Utils.findRequiredViewAsType(source, R.id.convern_listpage, "field 'convernListpage'", RelativeLayout.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.convern_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    }

    @Override
    public void unbind() {
        ConvenServiceActivity target = this.target;
        // Calling unbind twice throws, and the activity reference is dropped before its fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.convenNoContent = null;
        target.convernListpage = null;
        target.xRefreshView = null;
    }
}
