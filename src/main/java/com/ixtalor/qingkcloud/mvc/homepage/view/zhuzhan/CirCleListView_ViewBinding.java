/*
 * Binds the four views of the circle list layout into CirCleListView's package-visible fields, and
 * nulls them again on unbind. The one-argument constructor searches within the view itself.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CirCleListView_ViewBinding implements Unbinder {
    private CirCleListView target;

    public CirCleListView_ViewBinding(CirCleListView target) {
        this(target, target);
    }

    public CirCleListView_ViewBinding(CirCleListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if an id is missing or has
        // another type, so the layout must contain all four ids.
        target.circleListView = Utils.findRequiredViewAsType(source, R.id.circle_listView, "field 'circleListView'", ListView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.circle_xRefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.pageListNoContent = Utils.findRequiredViewAsType(source, R.id.page_listNoContent, "field 'pageListNoContent'", TextView.class);
        target.pageZanWuLayout = Utils.findRequiredViewAsType(source, R.id.page_zanWuLayout, "field 'pageZanWuLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CirCleListView target = this.target;
        // A second unbind is rejected. target is cleared first, so the binding no longer holds the
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleListView = null;
        target.xRefreshView = null;
        target.pageListNoContent = null;
        target.pageZanWuLayout = null;
    }
}
