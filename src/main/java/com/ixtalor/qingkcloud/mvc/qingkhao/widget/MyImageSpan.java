/*
 * An ImageSpan that draws its bitmap vertically centred on the band between the text's ascent and
 * descent, instead of resting it on the baseline.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan  extends ImageSpan {

    public MyImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt  fm = paint.getFontMetricsInt();
        // Example: a baseline y of 100, ascent of -30 and descent of 10 give a midpoint of 90. A
        // drawable whose bounds bottom is 40 is then moved to 70, spanning 70 to 110.
        int transY = ((y +  fm.descent + y + fm.ascent) / 2) -  b.getBounds().bottom/2;
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
