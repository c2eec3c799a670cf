/*
 * Looks up the six header views of QkhHomeFragment by resource ID in the inflated root and assigns
 * them to the fragment's fields; unbind sets them back to null. The constructor fails on a missing
 * or wrongly typed view and names the field in its message.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class QkhHomeFragment_ViewBinding implements Unbinder {
    private QkhHomeFragment target;

    public QkhHomeFragment_ViewBinding(QkhHomeFragment fragment, View source) {
        this.target = fragment;
        // statusView stays a plain View because the fragment only sets its layout params,
        // visibility and colour.
        fragment.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
        fragment.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
        fragment.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
        fragment.searchImg = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchImg'", ImageView.class);
        fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        fragment.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QkhHomeFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the exception above instead of nulling
        // the fields twice.
        this.target = null;
        fragment.statusView = null;
        fragment.backButton = null;
        fragment.shareImg = null;
        fragment.searchImg = null;
        fragment.tabLayout = null;
        fragment.titleLayout = null;
    }
}
