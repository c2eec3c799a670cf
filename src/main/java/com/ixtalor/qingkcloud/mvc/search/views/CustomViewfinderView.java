/*
 * Replaces the ZXing scanner viewfinder drawing. It draws green corner brackets, a white inner
 * frame, and a translucent rounded caption box with centred label text below the frame. Inside the
 * frame it draws either the captured result bitmap or an animated gradient scan line with
 * candidate result points. All positions derive from the inherited framingRect, and points are
 * scaled from previewFramingRect. The inherited paint, resultBitmap and result-point lists are
 * shared with the base class. While no result bitmap is set, each draw advances the scan line and
 * schedules a repaint of the frame region only, so the animation keeps itself running.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {
    /**
     * Vertical offset in pixels of the scan line from framingRect.top. It grows by 5 on each frame
     * and wraps to 0 once it passes the frame height.
     */
    private int laserLinePosition = 0;
    //扫描线的渐变色
    private float[] position = {0, 0.5f, 1};
    /**
     * Gradient colours paired with the stops in position: green at both ends and a lighter green
     * at the midpoint.
     */
    private int[] colors = {0xff00ff00, 0xff4cd964, 0xff00ff00};

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The inherited framing rectangles are refreshed first. If either is still null nothing is
        // drawn and no further redraw is scheduled from here.
        refreshSizes();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        // Canvas width is used only to centre the caption text horizontally.
        int width = canvas.getWidth();

        // Each corner is two bars, 70 by 10 pixels, meeting in an L at the frame corner. The
        // 10-pixel thickness is why the white frame lines below are inset by 10.
        paint.setColor(0xff00ff00);
        //左上方
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + 70, framingRect.top + 10, paint);
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + 10, framingRect.top + 70, paint);
        //右上方
        canvas.drawRect(framingRect.right - 70, framingRect.top, framingRect.right, framingRect.top + 10, paint);
        canvas.drawRect(framingRect.right - 10, framingRect.top, framingRect.right, framingRect.top + 70, paint);
        //左下方
        canvas.drawRect(framingRect.left, framingRect.bottom - 10, framingRect.left + 70, framingRect.bottom, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - 70, framingRect.left + 10, framingRect.bottom, paint);
        //右下方
        canvas.drawRect(framingRect.right - 70, framingRect.bottom - 10, framingRect.right, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right - 10, framingRect.bottom - 70, framingRect.right, framingRect.bottom, paint);


        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // A separate anti-aliased Paint is used for the frame lines, caption box and text. This
        // leaves the inherited paint's colour and alpha for the bitmap, scan line and result
        // points.
        Paint r_p = new Paint(Paint.ANTI_ALIAS_FLAG);
        r_p.setColor(0xFFFFFFFF);
        r_p.setStrokeWidth(2);

        //左边
        canvas.drawLine(framingRect.left + 10, framingRect.top + 10, framingRect.left + 10, framingRect.bottom - 10, r_p);
        //上边
        canvas.drawLine(framingRect.left + 10, framingRect.top + 10, framingRect.right - 10, framingRect.top + 10, r_p);
        //右边
        canvas.drawLine(framingRect.right - 10, framingRect.top + 10, framingRect.right - 10, framingRect.bottom - 10, r_p);
        //下边
        canvas.drawLine(framingRect.left + 10, framingRect.bottom - 10, framingRect.right - 10, framingRect.bottom - 10, r_p);


        //画二维码下方的位置和线
        //圆角矩形框
        r_p.setColor(0xff000000);
        // setAlpha must follow setColor, because setColor also replaces the alpha. The result is
        // black at 175 of 255 opacity.
        r_p.setAlpha(175);

        // The caption box is inset 100 px from each side of the frame and spans 30 to 120 px below
        // its bottom. For example, a frame from x 200 to 800 gives a box from 300 to 700.
        RectF rectF = new RectF();
        rectF.left = framingRect.left + 100;
        rectF.top = framingRect.bottom + 30;
        rectF.right = framingRect.right - 100;
        rectF.bottom = framingRect.bottom + 120;

        canvas.drawRoundRect(rectF, 10, 10, r_p);

        //写字
        r_p.setColor(0xFF00FF00);
        r_p.setAlpha(0xFF);
        r_p.setTextSize(40);
        r_p.setTextAlign(Paint.Align.CENTER);
        // Text is centred on the canvas width rather than the frame centre, with its baseline 90
        // px below the frame, inside the caption box.
        canvas.drawText("我的二维码", width / 2, framingRect.bottom + 90, r_p);


        //移动的渐变色扫描线
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        } else {
            // Draw a moving gradient "laser scanner" line to show decoding is active
            laserLinePosition = laserLinePosition + 5;
            // For a frame 600 px tall, the offset reaches 605 after 121 frames and then resets to
            // the top.
            if (laserLinePosition > framingRect.height()) {
                laserLinePosition = 0;
            }

            // The gradient runs diagonally across the 10-pixel band from its top-left to its
            // bottom-right. CLAMP extends the end colours past the gradient line.
            LinearGradient linearGradient = new LinearGradient(
                    framingRect.left + 1, framingRect.top + laserLinePosition,
                    framingRect.right - 1, framingRect.top + 10 + laserLinePosition,
                    colors, position, Shader.TileMode.CLAMP);

            paint.setShader(linearGradient);
            canvas.drawRect(framingRect.left + 1,
                    framingRect.top + laserLinePosition, framingRect.right - 1,
                    framingRect.top + 10 + laserLinePosition, paint);
            // The shader is cleared so later draws with the shared paint, such as the result
            // points, come out as solid colour.
            paint.setShader(null);


            // Result points are in preview coordinates, and these ratios map them into the
            // on-screen frame. For example, a 600 px frame over a 300 px preview rectangle gives
            // scale 2, so a point at x 50 lands 100 px right of frame left.
            float scaleX = framingRect.width() / (float) previewFramingRect.width();
            float scaleY = framingRect.height() / (float) previewFramingRect.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = framingRect.left;
            int frameTop = framingRect.top;
            // The point lists rotate each frame. New candidates are drawn large and become the
            // last set, and a fresh list collects the next ones. The previous set is redrawn small
            // and faint. With no new candidates, the last set is drawn once more from currentLast
            // and then dropped.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            3.0f, paint);
                }
            }

            // Request another update, but only
            // repaint the framing rectangle,
            // not the entire viewfinder mask.
            postInvalidateDelayed(8L, framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        }
    }
}
