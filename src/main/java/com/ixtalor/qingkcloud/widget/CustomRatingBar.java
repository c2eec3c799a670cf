package com.ixtalor.qingkcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五星评分：可点击/滑动评分（Enable）或只显示（Disable），支持半星
 */
public class CustomRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public enum RatingStatus {
        Enable, Disable
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    private RatingStatus ratingStatus = RatingStatus.Disable;
    private OnRatingChangeListener onRatingChangeListener;
    private float rating;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setRating(0);
    }

    public void setRatingStatus(RatingStatus ratingStatus) {
        this.ratingStatus = ratingStatus;
    }

    public void setOnRatingChangedListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        for (int i = 0; i < STAR_COUNT; i++) {
            int star;
            if (this.rating >= i + 1) {
                star = android.R.drawable.star_big_on;
            } else if (this.rating > i) {
                star = android.R.drawable.star_on;
            } else {
                star = android.R.drawable.star_big_off;
            }
            ((ImageView) getChildAt(i)).setImageResource(star);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ratingStatus != RatingStatus.Enable || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float stars = event.getX() / getWidth() * STAR_COUNT;
        float newRating = Math.max(0.5f, Math.round(stars * 2) / 2f);
        if (newRating != rating) {
            setRating(newRating);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(rating);
            }
        }
        return true;
    }
}
