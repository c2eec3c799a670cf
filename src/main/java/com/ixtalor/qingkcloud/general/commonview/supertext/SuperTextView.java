package com.ixtalor.qingkcloud.general.commonview.supertext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可设置圆角、填充色、描边的TextView；state2 是文字下方的指示条（选中的标签）
 */
public class SuperTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private final GradientDrawable drawable2 = new GradientDrawable();
    private boolean showState2;
    private int strokeColor;
    private float strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }

    public SuperTextView setCorner(float corner) {
        background.setCornerRadius(corner);
        setBackground(background);
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        background.setStroke((int) strokeWidth, strokeColor);
        setBackground(background);
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        background.setStroke((int) strokeWidth, strokeColor);
        setBackground(background);
        return this;
    }

    public SuperTextView setShowState2(boolean showState2) {
        this.showState2 = showState2;
        invalidate();
        return this;
    }

    public Drawable getDrawable2() {
        return drawable2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showState2) {
            int barWidth = getWidth() / 3;
            int barHeight = (int) (3 * getResources().getDisplayMetrics().density);
            int left = (getWidth() - barWidth) / 2;
            drawable2.setCornerRadius(barHeight / 2f);
            drawable2.setBounds(left, getHeight() - barHeight, left + barWidth, getHeight());
            drawable2.draw(canvas);
        }
    }
}
