package com.ixtalor.qingkcloud.general.commonview.typesView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.ixtalor.qingkcloud.general.baseadpater.HorizontalItemsTypeAdapter;
import com.ixtalor.qingkcloud.general.commonview.QxsxGridView;

import java.util.List;

/**
 * 横向滚动的分类标签（月份、日期）：一行GridView，选中项高亮并滚动到可见
 */
public class ItemTypeScroolView extends HorizontalScrollView {
    private static final int MAX_VISIBLE_ITEMS = 5;
    private final QxsxGridView gridView;
    private final HorizontalItemsTypeAdapter adapter;
    private int itemWidth;

    public ItemTypeScroolView(Context context) {
        this(context, null);
    }

    public ItemTypeScroolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        gridView = new QxsxGridView(context);
        adapter = new HorizontalItemsTypeAdapter(context);
        gridView.setAdapter(adapter);
        addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initData(List<String> items, String bgColor) {
        int count = items.size();
        itemWidth = getResources().getDisplayMetrics().widthPixels / Math.max(1, Math.min(count, MAX_VISIBLE_ITEMS));
        gridView.setNumColumns(Math.max(1, count));
        gridView.setColumnWidth(itemWidth);
        gridView.setStretchMode(QxsxGridView.NO_STRETCH);
        gridView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth * count, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.parseColor(bgColor));
        adapter.setResultList(items);
        adapter.setForcused(0);
        adapter.notifyDataSetChanged();
    }

    public QxsxGridView getQxsxGridView() {
        return gridView;
    }

    /**
     * 选中第 position 项
     */
    public void refreshView(int position) {
        adapter.setForcused(position);
        adapter.notifyDataSetChanged();
        smoothScrollTo(Math.max(0, (position - MAX_VISIBLE_ITEMS / 2) * itemWidth), 0);
    }
}
