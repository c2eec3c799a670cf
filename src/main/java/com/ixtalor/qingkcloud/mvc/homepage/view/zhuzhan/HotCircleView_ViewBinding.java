/*
 * Binds the recycler view and page indicator of the hot circle layout into HotCircleView, and
 * nulls them on unbind. The single-argument constructor uses the view itself as the search root.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

public class HotCircleView_ViewBinding implements Unbinder {
    private HotCircleView target;

    public HotCircleView_ViewBinding(HotCircleView target) {
        this(target, target);
    }

    public HotCircleView_ViewBinding(HotCircleView target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pageindicator = Utils.findRequiredViewAsType(source, R.id.pageindicator, "field 'pageindicator'", MyPageIndicator.class);
    }

    @Override
    public void unbind() {
        HotCircleView target = this.target;
        // Unbinding twice throws. The reference is dropped before the fields are cleared, so the
        // binding stops holding the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.pageindicator = null;
    }
}
