/*
 * An ImageSpan that centres its drawable on the middle of the text's glyph box instead of sitting
 * it on the baseline.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImgSpan extends ImageSpan {
    public CenterImgSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        //图片相对文字垂直居中
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom/2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
