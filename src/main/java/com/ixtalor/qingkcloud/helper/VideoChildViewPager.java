package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 视频轮播 ViewPager：播放时可禁止滑动
 */
public class VideoChildViewPager extends ViewPager {
    private boolean isNoScroll;

    public VideoChildViewPager(Context context) {
        super(context);
    }

    public VideoChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsNoScroll(boolean noScroll) {
        this.isNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isNoScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNoScroll) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
