/*
 * Animation listener that re-enables the ivLike view of its LikeAnimationView when the animation
 * it is attached to ends.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LikeEndListener extends AnimatorListenerAdapter {
    final LikeAnimationView likeView;

    LikeEndListener(LikeAnimationView likeView2) {
        likeView = likeView2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // The adapter's own end handling runs before the view is re-enabled.
        super.onAnimationEnd(animation);
        likeView.ivLike.setEnabled(true);
    }
}
