/*
 * Binds SettingActivity's view fields to the views in its layout by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * layout must already be set when it runs. Every field goes through findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type, so the layout must contain all twelve ids.
 * Unbinding works only once: it drops the target and sets each bound field to null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for every id; the target keeps the bindings until
     * unbind.
     */
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // The string names the field in the exception thrown when this id is missing or not a
        // TextView.
        target.settingCacheNum = Utils.findRequiredViewAsType(source, R.id.setting_cacheNum, "field 'settingCacheNum'", TextView.class);
        target.settingClearCachePart = Utils.findRequiredViewAsType(source, R.id.setting_clearCachePart, "field 'settingClearCachePart'", RelativeLayout.class);
        target.settingVersionPart = Utils.findRequiredViewAsType(source, R.id.setting_versionPart, "field 'settingVersionPart'", RelativeLayout.class);
        target.settingHelpPart = Utils.findRequiredViewAsType(source, R.id.setting_helpPart, "field 'settingHelpPart'", RelativeLayout.class);
        target.settingAboutUsPart = Utils.findRequiredViewAsType(source, R.id.setting_aboutUsPart, "field 'settingAboutUsPart'", RelativeLayout.class);
        target.settingQingkPart = Utils.findRequiredViewAsType(source, R.id.setting_qingkPart, "field 'settingQingkPart'", RelativeLayout.class);
        target.settingLoginOut = Utils.findRequiredViewAsType(source, R.id.setting_loginOut, "field 'settingLoginOut'", TextView.class);
        target.tuiSongBUtton = Utils.findRequiredViewAsType(source, R.id.setting_tuiSongBUtton, "field 'tuiSongBUtton'", ImageView.class);
        target.settingTuiSongImg = Utils.findRequiredViewAsType(source, R.id.setting_tuiSongImg, "field 'settingTuiSongImg'", ImageView.class);
        target.settingStatisticImg = Utils.findRequiredViewAsType(source, R.id.setting_statisticImg, "field 'settingStatisticImg'", ImageView.class);
        target.settingStatisticBUtton = Utils.findRequiredViewAsType(source, R.id.setting_statisticBUtton, "field 'settingStatisticBUtton'", ImageView.class);
        // The account-logoff row is bound like the others, so the layout must contain
        // rl_account_logoff.
        target.rlAccountLogoff = Utils.findRequiredViewAsType(source, R.id.rl_account_logoff, "field 'rlAccountLogoff'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity drop its view references after unbinding.
        target.settingCacheNum = null;
        target.settingClearCachePart = null;
        target.settingVersionPart = null;
        target.settingHelpPart = null;
        target.settingAboutUsPart = null;
        target.settingQingkPart = null;
        target.settingLoginOut = null;
        target.tuiSongBUtton = null;
        target.settingTuiSongImg = null;
        target.settingStatisticImg = null;
        target.settingStatisticBUtton = null;
        target.rlAccountLogoff = null;
    }
}
