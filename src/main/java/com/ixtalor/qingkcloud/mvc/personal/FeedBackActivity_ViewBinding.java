package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        target.feedbackListView = Utils.findRequiredViewAsType(source, R.id.feedback_listView, "field 'feedbackListView'", PullToRefreshListView.class);
        target.feedbackNoContent = Utils.findRequiredViewAsType(source, R.id.feedback_noContent, "field 'feedbackNoContent'", LinearLayout.class);
        target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'feedbackLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackListView = null;
        target.feedbackNoContent = null;
        target.feedbackLayout = null;
    }
}
