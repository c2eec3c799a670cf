/*
 * Moves a star ImageView along the PointF positions produced by a ValueAnimator and fades it out
 * as the animation progresses, using one listener per animated star.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

class StarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeStar star;
    final ImageView view;

    StarUpdateListener(LikeStar star2, ImageView imageView) {
        star = star2;
        view = imageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce PointF values, for example through a point evaluator, or this
        // cast throws.
        PointF pointF = (PointF) animation.getAnimatedValue();
        view.setX(pointF.x);
        view.setY(pointF.y);
        // Alpha is one minus the animated fraction, so a fraction of 0.25 gives 0.75 and the star
        // is fully transparent at the end.
        view.setAlpha(1.0f - animation.getAnimatedFraction());
    }
}
