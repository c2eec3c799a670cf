/*
 * A like button that plays a short bounce. Each constructor inflates view_like_button into this
 * frame and finds ivLike. start sets the like image, disables the image, cancels any running
 * view-property animation, and then scales the image on both axes from 1 to 0.7 and back over 200
 * ms, with a LikeEndListener attached to the set.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * 直播中点赞功能
 **/
public class LikeAnimationView extends FrameLayout {
    ImageView ivLike;


    private AnimatorSet animatorSet;
    /**
     * An accelerating interpolator shared by both scale animators.
     */
    private static final AccelerateInterpolator OVERSHOOT_INTERPOLATOR = new AccelerateInterpolator();


    public LikeAnimationView(Context context) {
        super(context);
        init();
    }

    public LikeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_like_button, this, true);

        ivLike = (ImageView) findViewById(R.id.ivLike);

    }


    public void start() {
        ivLike.setImageResource(R.mipmap.bt_bottom_like);
        ivLike.setEnabled(false);
        ivLike.animate().cancel();
        ivLike.setScaleX(0);
        ivLike.setScaleY(0);

        animatorSet = new AnimatorSet();
        // bounceAnimX animates SCALE_Y and bounceAnimY animates SCALE_X. Both run together with
        // the same values and timing, so the pairing has no effect on the result.
        ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_Y, 1f, 0.7f,
                1f);
        bounceAnimX.setDuration(200);
        bounceAnimX.setStartDelay(0);
        bounceAnimX.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_X, 1f, 0.7f,
                1f);
        bounceAnimY.setDuration(200);
        bounceAnimY.setStartDelay(0);
        bounceAnimY.setInterpolator(OVERSHOOT_INTERPOLATOR);

        animatorSet.playTogether(bounceAnimX, bounceAnimY);

        animatorSet.addListener(new LikeEndListener(this));

        animatorSet.start();
    }

}
