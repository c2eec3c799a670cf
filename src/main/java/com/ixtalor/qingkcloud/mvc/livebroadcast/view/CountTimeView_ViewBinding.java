/*
 * Links CountTimeView's four digit TextViews to the views in its layout and clears them on unbind.
 * The single-argument constructor uses the view itself as the root for the lookups. Each id is
 * required, so a missing view fails at bind time. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class CountTimeView_ViewBinding implements Unbinder {
    private CountTimeView target;

    public CountTimeView_ViewBinding(CountTimeView target) {
        // The view is both the target and the source because the layout is inflated into the view
        // itself.
        this(target, target);
    }

    public CountTimeView_ViewBinding(CountTimeView target, View source) {
        this.target = target;

        target.countTimeDays = Utils.findRequiredViewAsType(source, R.id.countTime_days, "field 'countTimeDays'", TextView.class);
        target.countTimeHours = Utils.findRequiredViewAsType(source, R.id.countTime_hours, "field 'countTimeHours'", TextView.class);
        target.countTimeMinutes = Utils.findRequiredViewAsType(source, R.id.countTime_minutes, "field 'countTimeMinutes'", TextView.class);
        target.countTimeSeconds = Utils.findRequiredViewAsType(source, R.id.countTime_seconds, "field 'countTimeSeconds'", TextView.class);
    }

    @Override
    public void unbind() {
        CountTimeView target = this.target;
        // The target is cleared below, so this check turns a second unbind into an immediate
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countTimeDays = null;
        target.countTimeHours = null;
        target.countTimeMinutes = null;
        target.countTimeSeconds = null;
    }
}
