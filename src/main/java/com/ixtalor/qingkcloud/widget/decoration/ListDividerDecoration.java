package com.ixtalor.qingkcloud.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：高度 dividerHeight(px)，左侧缩进 marginLeftDp，颜色 colorRes
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final int marginLeft;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int dividerHeight, int marginLeftDp, int colorRes) {
        this.dividerHeight = dividerHeight;
        this.marginLeft = (int) (marginLeftDp * context.getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
