/*
 * Runnable that hides LoginActivity's error prompt with the regist_tips_exit animation and then
 * sets it GONE; a null prompt field makes the run a no-op.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class LoginErrorPromptHider implements Runnable {

    final LoginActivity activity;

    LoginErrorPromptHider(LoginActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.loginErrorPrompt != null) {
            activity.loginErrorPrompt.startAnimation(AnimationUtils.loadAnimation(
                    activity, R.anim.regist_tips_exit));
            activity.loginErrorPrompt.setVisibility(View.GONE);
        }
    }
}
