/*
 * Connects the discovery layout's views to SiteNavigationListActivity's fields and clears them
 * again. The two-argument constructor finds each id under the given root view and casts the view
 * to the field's type. It fails when a required view is missing. The one-argument form uses the
 * window's decor view as the root. unbind sets the same five fields back to null and may run only
 * once per binding.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SiteNavigationListActivity_ViewBinding implements Unbinder {
    private SiteNavigationListActivity target;

    public SiteNavigationListActivity_ViewBinding(SiteNavigationListActivity target) {
        // The decor view is the top of the window's view tree, so every id in the activity's
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public SiteNavigationListActivity_ViewBinding(SiteNavigationListActivity target, View source) {
        this.target = target;

        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.site_tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
        target.siteListView = Utils.findRequiredViewAsType(source, R.id.site_listView, "field 'siteListView'", ListView.class);
        target.siteXRefreshview = Utils.findRequiredViewAsType(source, R.id.site_xRefreshview, "field 'siteXRefreshview'", XRefreshView.class);
        target.siteNoContent = Utils.findRequiredViewAsType(source, R.id.site_noContent, "field 'siteNoContent'", LinearLayout.class);
        target.siteParentView = Utils.findRequiredViewAsType(source, R.id.site_parentView, "field 'siteParentView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SiteNavigationListActivity target = this.target;
        // A second call throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRecyclerView = null;
        target.siteListView = null;
        target.siteXRefreshview = null;
        target.siteNoContent = null;
        target.siteParentView = null;
    }
}
