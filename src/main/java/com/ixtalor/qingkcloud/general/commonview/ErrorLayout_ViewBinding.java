/*
 * Connects ErrorLayout's five view fields to the children of its inflated layout and clears them
 * again on unbind. The one-argument constructor searches the target itself; the two-argument form
 * searches a given root view.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * ErrorLayout View绑定
 */
public class ErrorLayout_ViewBinding implements Unbinder {
    private ErrorLayout targetView;

    public ErrorLayout_ViewBinding(ErrorLayout targetView) {
        this(targetView,targetView);
    }

    public ErrorLayout_ViewBinding(ErrorLayout targetView, View view) {
        this.targetView = targetView;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        targetView.netErrorImg = Utils.findRequiredViewAsType(view,R.id.netError_img,"field 'netErrorImg'", ImageView.class);
        targetView.netErrorTips = Utils.findRequiredViewAsType(view,R.id.netError_tips,"field 'netErrorTips'", TextView.class);
        targetView.loadImg = Utils.findRequiredViewAsType(view,R.id.load_img , "field 'loadImg'",ImageView.class);
        targetView.setNetwork = Utils.findRequiredViewAsType(view, R.id.set_network, "field 'setNetwork'", ImageView.class);
        targetView.netErrorLayout = Utils.findRequiredViewAsType(view, R.id.netError_layout, "field 'netErrorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ErrorLayout targetView = this.targetView;
        // A second unbind throws, because the first one nulls targetView.
        if (targetView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.targetView = null;
        // Clearing the fields lets later calls on the layout fail fast instead of touching
        // detached views.
        targetView.netErrorImg = null;
        targetView.netErrorTips = null;
        targetView.loadImg = null;
        targetView.setNetwork = null;
        targetView.netErrorLayout = null;
    }
}
