/*
 * Ties the logout button to a checkbox. When checked, the button becomes clickable and takes the
 * color given at construction; when unchecked, it is disabled and painted with the hint color.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.CompoundButton;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class LogoutCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LogoutAccountActivity activity;
    final int solidColor;
    LogoutCheckedListener(LogoutAccountActivity activity, int solidColor) {
        this.activity = activity;
        this.solidColor = solidColor;
    }
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Clickability follows the checkbox state exactly, so the button accepts taps only while
        // the box is checked.
        this.activity.stvLogout.setClickable(isChecked);
        if (isChecked) {
            this.activity.stvLogout.setSolid(solidColor);
        } else {
            this.activity.stvLogout.setSolid(
                    this.activity.getResources().getColor(R.color.login_hint_color));
        }
    }
}
