/*
 * Draws a thin rectangular border over a TextView after its normal text drawing. The border colour
 * comes from an integer model given to the programmatic constructor: models 1 to 3 pick a pastel
 * tint and any other value falls back to gray. That includes the zero that XML-inflated instances
 * keep.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带边框的TextView
 */

@SuppressLint("AppCompatCustomView")
public class BorderTextView extends TextView {
    int model;

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderTextView(Context context, int model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint is built on every draw. Its default stroke width of zero draws hairlines one
        // pixel wide.
        Paint mPaint = new Paint();
        switch (model) {
            case 1:
                mPaint.setColor(Color.parseColor("#fce5f2"));
                break;
            case 2:
                mPaint.setColor(Color.parseColor("#e5f0fb"));
                break;
            case 3:
                mPaint.setColor(Color.parseColor("#f3f9e8"));
                break;
            default:
                mPaint.setColor(Color.parseColor("#cccccc"));
                break;
        }


        //上左右下
        canvas.drawLine(0, 0, this.getWidth() - 1, 0, mPaint);
        // Edges end at width - 1 and height - 1, so the right and bottom lines land on the last
        // visible pixel rather than just outside the view's bounds.
        canvas.drawLine(0, 0, 0, this.getHeight() - 1, mPaint);
        canvas.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1, mPaint);
        canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1, mPaint);

    }
}
