package com.ixtalor.qingkcloud.widget.recyclerview_divider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：按宽度依次排列，一行放不下换行，竖向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int offsetY;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (left + width > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left, top - offsetY, left + width, top + height - offsetY);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        totalHeight = top + lineHeight + getPaddingBottom();
        int clamped = Math.max(0, Math.min(offsetY, Math.max(0, totalHeight - getHeight())));
        offsetChildrenVertical(offsetY - clamped);
        offsetY = clamped;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        int target = Math.max(0, Math.min(offsetY + dy, max));
        int consumed = target - offsetY;
        offsetY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
