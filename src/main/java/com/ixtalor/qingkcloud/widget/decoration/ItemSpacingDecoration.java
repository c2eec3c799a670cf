package com.ixtalor.qingkcloud.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间 10dp 的间距
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_DP = 10;
    private final int spacing;

    public ItemSpacingDecoration(Context context) {
        spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing;
        }
    }
}
