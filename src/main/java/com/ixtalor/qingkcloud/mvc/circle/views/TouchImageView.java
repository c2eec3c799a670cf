package com.ixtalor.qingkcloud.mvc.circle.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图查看：双指缩放、双击放大/还原、放大后拖动的ImageView
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.OnDoubleTapListener doubleTapListener;
    private float currentScale = MIN_SCALE;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    /** 还原到原始大小 */
    public void resetZoom() {
        currentScale = MIN_SCALE;
        zoomMatrix.reset();
        setImageMatrix(zoomMatrix);
        setScaleType(ScaleType.FIT_CENTER);
    }

    private boolean isZoomed() {
        return currentScale > MIN_SCALE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (isZoomed() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoom(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * factor));
        if (target == MIN_SCALE) {
            resetZoom();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        zoomMatrix.postScale(target / currentScale, target / currentScale, focusX, focusY);
        currentScale = target;
        setImageMatrix(zoomMatrix);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return doubleTapListener != null ? doubleTapListener.onSingleTapConfirmed(e) : performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (doubleTapListener != null && doubleTapListener.onDoubleTap(e)) {
                return true;
            }
            if (isZoomed()) {
                resetZoom();
            } else {
                zoom(MAX_SCALE / 2, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isZoomed()) {
                return false;
            }
            zoomMatrix.postTranslate(-distanceX, -distanceY);
            setImageMatrix(zoomMatrix);
            return true;
        }
    }
}
