package com.ixtalor.qingkcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滚动的RecyclerView
 */
public class HorizontalRecycleview extends RecyclerView {
    public HorizontalRecycleview(Context context) {
        this(context, null);
    }

    public HorizontalRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
