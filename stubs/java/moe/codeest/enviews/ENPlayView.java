// Stand-in for codeest's ENViews ENPlayView: a round play/pause button that animates between its two states.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 300;
    private boolean playing;
    /** 0 = play triangle shown (paused), 1 = pause bars shown (playing). */
    private float fraction;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shows the playing state (pause bars). */
    public void play() {
        if (!playing) {
            playing = true;
            animateTo(1f);
        }
    }

    /** Shows the paused state (play triangle). */
    public void pause() {
        if (playing) {
            playing = false;
            animateTo(0f);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            fraction = playing ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        float stroke = Math.max(2f, size / 24f);
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r - stroke, paint);

        // The triangle's corners move to the two bars' ends as fraction goes 0 -> 1.
        float half = r * 0.4f;
        float gap = half * 0.45f * fraction;
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float left = cx - half * 0.8f;
        float right = cx + half;
        float tipTop = lerp(cy, cy - half, fraction);
        float tipBottom = lerp(cy, cy + half, fraction);
        float midLeft = lerp(left + (right - left) / 2f, cx - gap, fraction);
        float midRight = lerp(left + (right - left) / 2f, cx + gap, fraction);
        // first half (left bar)
        path.moveTo(left, cy - half);
        path.lineTo(midLeft, lerp(cy - half / 2f, cy - half, fraction));
        path.lineTo(midLeft, lerp(cy + half / 2f, cy + half, fraction));
        path.lineTo(left, cy + half);
        path.close();
        // second half (right bar)
        path.moveTo(midRight, lerp(cy - half / 2f, cy - half, fraction));
        path.lineTo(right, tipTop);
        path.lineTo(right, tipBottom);
        path.lineTo(midRight, lerp(cy + half / 2f, cy + half, fraction));
        path.close();
        canvas.drawPath(path, paint);
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }
}
