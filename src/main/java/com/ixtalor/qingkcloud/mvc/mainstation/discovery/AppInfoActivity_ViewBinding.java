/*
 * Connects AppInfoActivity's view fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root; each field is looked up by id, cast to its type and assigned to the activity. unbind
 * sets every field back to null and can run only once per binding.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * Keeps the target only until unbind, which marks the binding as used.
 */
public class AppInfoActivity_ViewBinding implements Unbinder {
    private AppInfoActivity target;

    public AppInfoActivity_ViewBinding(AppInfoActivity activity) {
        // Searches the whole window, so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public AppInfoActivity_ViewBinding(AppInfoActivity target, View view) {
        this.target = target;
        // lineBar is taken as a plain View with no cast; every other field is checked against its
        // declared class.
        target.lineBar = Utils.findRequiredView(view, R.id.appDetailLine_bar, "field 'lineBar'");
        // A missing id or a wrong view type makes the required lookup throw at once, naming the
        // field in the message.
        target.backPart = Utils.findRequiredViewAsType(view, R.id.backPart, "field 'backPart'", RelativeLayout.class);
        target.backButton2 = Utils.findRequiredViewAsType(view, R.id.backButton2, "field 'backButton2'", ImageView.class);
        target.topBackPart = Utils.findRequiredViewAsType(view, R.id.pkSubject_topBackPart, "field 'topBackPart'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.centerTitleTextView, "field 'titleTextView'", TextView.class);
        target.detailNagivaPart = Utils.findRequiredViewAsType(view, R.id.detail_NagivaPart, "field 'detailNagivaPart'", RelativeLayout.class);
        target.detailShare = Utils.findRequiredViewAsType(view, R.id.detail_share, "field 'detailShare'", ImageButton.class);
        target.detailSharePart = Utils.findRequiredViewAsType(view, R.id.detail_sharePart, "field 'detailSharePart'", RelativeLayout.class);
        target.topButtons = Utils.findRequiredViewAsType(view, R.id.appDetail_buttons, "field 'topButtons'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(view, R.id.info_listView, "field 'listView'", ListView.class);
        target.xRefreshview = Utils.findRequiredViewAsType(view, R.id.info_xRefreshview, "field 'xRefreshview'", XRefreshView.class);
        target.parentLayout = Utils.findRequiredViewAsType(view, R.id.activity_app_info, "field 'parentLayout'", RelativeLayout.class);
        target.defaultImg = Utils.findRequiredViewAsType(view, R.id.appDetail_imgDefault, "field 'defaultImg'", RelativeLayout.class);
        target.appErrorView = Utils.findRequiredViewAsType(view, R.id.appDetail_errorLayout, "field 'appErrorView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AppInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so any later call fails the check above.
        this.target = null;
        // Every field set in the constructor is nulled, so views are not held after unbinding.
        target.lineBar = null;
        target.backPart = null;
        target.backButton2 = null;
        target.topBackPart = null;
        target.titleTextView = null;
        target.detailNagivaPart = null;
        target.detailShare = null;
        target.detailSharePart = null;
        target.topButtons = null;
        target.listView = null;
        target.xRefreshview = null;
        target.parentLayout = null;
        target.defaultImg = null;
        target.appErrorView = null;
    }

}
