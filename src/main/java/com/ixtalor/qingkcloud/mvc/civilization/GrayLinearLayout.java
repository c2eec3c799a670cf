/*
 * A LinearLayout that draws itself and all its children in grayscale.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 让布局变灰
 */
public class GrayLinearLayout extends LinearLayout {
    private Paint mPaint = new Paint();

    public GrayLinearLayout(Context context, AttributeSet set) {
        super(context, set);
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps every color to its gray level; mPaint applies that filter when a layer
        // is composited.
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn into an offscreen layer, which is drawn back through the gray filter
        // on restore.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // The same layer wraps draw, so the layout's own background and foreground turn gray too.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

}
