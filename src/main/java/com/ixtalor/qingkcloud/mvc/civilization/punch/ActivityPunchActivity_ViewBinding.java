/*
 * Binds the punch screen's views to fields of an ActivityPunchActivity using Butterknife's lookup
 * helpers. A constructor finds each view by resource id in a source view and assigns it to the
 * matching field. unbind() later sets every one of those fields back to null. unbind() works once
 * per binding: a second call throws because the stored target has already been cleared.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.qingk.app.R;

public class ActivityPunchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity while bindings are live; null after unbind(), which is how a
     * repeated unbind() is detected.
     */
    private ActivityPunchActivity target;

    /**
     * Searches the activity's whole window decor view, so the activity's content view must already
     * be set when this runs.
     */
    public ActivityPunchActivity_ViewBinding(ActivityPunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view has a different type; the
     * quoted field text names the field in that error.
     */
    public ActivityPunchActivity_ViewBinding(ActivityPunchActivity target, View source) {
        this.target = target;

        target.cslContact = Utils.findRequiredViewAsType(source, R.id.csl_contact, "field 'cslContact'", ConstraintLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvActivityStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_start, "field 'tvActivityStart'", TextView.class);
        target.tvActivityStartDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_desc, "field 'tvActivityStartDesc'", TextView.class);
        target.tvActivityFinish = Utils.findRequiredViewAsType(source, R.id.tv_activity_finish, "field 'tvActivityFinish'", TextView.class);
        target.tvActivityFinishDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_finish_desc, "field 'tvActivityFinishDesc'", TextView.class);
        target.flPunchStart = Utils.findRequiredViewAsType(source, R.id.fl_punch_start, "field 'flPunchStart'", FrameLayout.class);
        target.flPunchFinish = Utils.findRequiredViewAsType(source, R.id.fl_punch_finish, "field 'flPunchFinish'", FrameLayout.class);
        target.ivActivityStart = Utils.findRequiredViewAsType(source, R.id.iv_activity_start, "field 'ivActivityStart'", ImageView.class);
        target.ivActivityFinish = Utils.findRequiredViewAsType(source, R.id.iv_activity_finish, "field 'ivActivityFinish'", ImageView.class);
        target.ivActivityStartDesc = Utils.findRequiredViewAsType(source, R.id.iv_activity_start_desc, "field 'ivActivityStartDesc'", ImageView.class);
        target.ivActivityFinishDesc = Utils.findRequiredViewAsType(source, R.id.iv_activity_finish_desc, "field 'ivActivityFinishDesc'", ImageView.class);
        target.timeLine3 = Utils.findRequiredViewAsType(source, R.id.time_line_3, "field 'timeLine3'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads into a local, then nulls the field before clearing the views, so any later
        // unbind() sees null and throws.
        ActivityPunchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, every field set by the constructor is null again, so activity code that
        // touches these views after unbinding gets null.
        target.cslContact = null;
        target.tvPosition = null;
        target.tvPhone = null;
        target.mapView = null;
        target.tvActivityStart = null;
        target.tvActivityStartDesc = null;
        target.tvActivityFinish = null;
        target.tvActivityFinishDesc = null;
        target.flPunchStart = null;
        target.flPunchFinish = null;
        target.ivActivityStart = null;
        target.ivActivityFinish = null;
        target.ivActivityStartDesc = null;
        target.ivActivityFinishDesc = null;
        target.timeLine3 = null;
        target.scrollView = null;
    }
}
