/*
 * Hides the SMS prompt on the registration screen with an exit animation and shows the placeholder
 * view in its place. It does nothing when smsPrompt is null.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class RegistTipsHideRunnable implements Runnable {
    final RegistActivity activity;

    RegistTipsHideRunnable(RegistActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (this.activity.smsPrompt != null) {
            this.activity.smsPrompt.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.regist_tips_exit));
            this.activity.smsPrompt.setVisibility(View.GONE);
            this.activity.placeholder.setVisibility(View.VISIBLE);
        }
    }
}
