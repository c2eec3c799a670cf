package com.ixtalor.qingkcloud.general.pagegridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 分页指示器：每页一个圆点，当前页高亮
 */
public class MyPageIndicator extends LinearLayout {
    private static final int DOT_SIZE_DP = 6;

    public MyPageIndicator(Context context) {
        this(context, null);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initIndicator(int pageCount) {
        removeAllViews();
        int size = (int) (DOT_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setSelectedPage(0);
    }

    public void setPageCount(int pageCount) {
        initIndicator(pageCount);
    }

    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? Color.parseColor("#666666") : Color.parseColor("#D6D6D6"));
            getChildAt(i).setBackground(dot);
        }
    }
}
