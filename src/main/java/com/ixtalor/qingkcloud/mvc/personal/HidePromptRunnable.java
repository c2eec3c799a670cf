/*
 * Hides the password error prompt. It starts the prompt's exit animation, sets the prompt to GONE
 * and shows the placeholder space in its place. It touches views, so it must run on the main
 * thread.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.qingk.app.R;

class HidePromptRunnable implements Runnable {
    final UpdatePasswordActivity activity;

    HidePromptRunnable(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateErrorPrompt.startAnimation(AnimationUtils
                .loadAnimation(activity, R.anim.regist_tips_exit));
        activity.updateErrorPrompt.setVisibility(View.GONE);
        activity.placeHolderSpace.setVisibility(View.VISIBLE);
    }
}
