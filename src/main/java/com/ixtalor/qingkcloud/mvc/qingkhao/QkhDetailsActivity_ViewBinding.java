/*
 * Binds the activity's view fields by id, in the ButterKnife generated-binding style. The
 * constructor looks each view up under a root, casts it and assigns it to the activity's
 * package-private fields, and unbind clears them again.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;

public class QkhDetailsActivity_ViewBinding implements Unbinder {
    private QkhDetailsActivity target;

    public QkhDetailsActivity_ViewBinding(QkhDetailsActivity target) {
        // Without an explicit root the window's decor view is searched, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QkhDetailsActivity_ViewBinding(QkhDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field when an id is missing or
        // the view has another type, so the layout must contain all fourteen views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scrollView'", JudgeNestedScrollView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.fansTv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fansTv'", TextView.class);
        target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductioin_tv, "field 'introductionTv'", TextView.class);
        target.concernTv = Utils.findRequiredViewAsType(source, R.id.concern_tv, "field 'concernTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tablayout, "field 'topTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomScrollViewPager.class);
        target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRl'", RelativeLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QkhDetailsActivity target = this.target;
        // target is cleared first, so a second unbind throws rather than passing quietly;
        // afterwards every bound field is null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.scrollView = null;
        target.imageView = null;
        target.nameTv = null;
        target.numTv = null;
        target.fansTv = null;
        target.introductionTv = null;
        target.concernTv = null;
        target.tabLayout = null;
        target.topTabLayout = null;
        target.viewPager = null;
        target.centerRl = null;
        target.topRl = null;
        target.emptyView = null;
    }
}
