/*
 * Binds the QkhPageFragment view fields from an inflated view and releases them again. The
 * constructor looks up each required view by id, casts it where needed, and assigns it to the
 * fragment's package-private field. unbind nulls the same fields and drops the target, so each
 * binder is meant to be unbound once.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;

public class QkhPageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private QkhPageFragment target;

    public QkhPageFragment_ViewBinding(QkhPageFragment target, View source) {
        this.target = target;

        // A required lookup fails if the id is missing or the view has the wrong type; the quoted
        // field description appears in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scrollView'", JudgeNestedScrollView.class);
        target.qkhRelative = Utils.findRequiredViewAsType(source, R.id.qkh_relative, "field 'qkhRelative'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.title, "field 'title'", TextView.class);
        target.concernRecycle = Utils.findRequiredViewAsType(source, R.id.concern_recycle, "field 'concernRecycle'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // Only a plain lookup is used, because the field is typed as View and needs no cast.
        target.gapView = Utils.findRequiredView(source, R.id.gap_view, "field 'gapView'");
        target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tablayout, "field 'topTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomScrollViewPager.class);
        target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRl'", RelativeLayout.class);
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    }

    @Override
    public void unbind() {
        QkhPageFragment target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a later unbind call sees null.
        this.target = null;

        target.refreshLayout = null;
        target.scrollView = null;
        target.qkhRelative = null;
        target.title = null;
        target.concernRecycle = null;
        target.tabLayout = null;
        target.gapView = null;
        target.topTabLayout = null;
        target.viewPager = null;
        target.centerRl = null;
        target.topRl = null;
        target.topLine = null;
    }
}
