/*
 * Removes the given star ImageView from its LikeStar container once the animation it listens to
 * ends, so each finished star is taken out of the container.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class StarRemoveListener extends AnimatorListenerAdapter {
    final LikeStar star;
    final ImageView view;

    StarRemoveListener(LikeStar star2, ImageView imageView) {
        star = star2;
        view = imageView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Removal happens after the adapter's own end handling has run.
        star.removeView(view);
    }
}
