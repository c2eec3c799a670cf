/*
 * Binds StationLinkedActivity's tabLayout field by id and clears it in unbind. The one-argument
 * constructor binds against the window's decor view.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class StationLinkedActivity_ViewBinding implements Unbinder {
    private StationLinkedActivity target;

    public StationLinkedActivity_ViewBinding(StationLinkedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationLinkedActivity_ViewBinding(StationLinkedActivity target, View source) {
        this.target = target;

        // Throws if tab_layout is missing from the layout or is not a TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        StationLinkedActivity target = this.target;
        // Unbinding twice throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
