package com.ixtalor.qingkcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 可拖动的悬浮播放按钮：拖动改变位置，点按回调 onDragPlay
 */
public class DragPlayView extends FrameLayout {
    public interface DragPlayListener {
        void onDragPlay();
    }

    private final ImageView playImage;
    private final int touchSlop;
    private DragPlayListener listener;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public DragPlayView(Context context) {
        this(context, null);
    }

    public DragPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playImage = new ImageView(context);
        addView(playImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        playImage.setVisibility(GONE); // shown once read-aloud is ready
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPlayImageResource(int resId) {
        playImage.setImageResource(resId);
    }

    public void setPlayImageVisibility(int visibility) {
        playImage.setVisibility(visibility);
    }

    public void setClickListener(DragPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && listener != null && playImage.getVisibility() == View.VISIBLE) {
                    listener.onDragPlay();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
