package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 嵌在滚动布局中的ViewPager，高度随当前页的内容变化
 */
public class CustomScrollViewPager extends ViewPager {

    private final Map<Integer, View> pageViews = new HashMap<>();
    private int current;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 切换到第position页时按该页内容重新计算高度
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    /**
     * 记录第position页的根布局，用于计算高度
     */
    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
        if (position == current) {
            requestLayout();
        }
    }
}
