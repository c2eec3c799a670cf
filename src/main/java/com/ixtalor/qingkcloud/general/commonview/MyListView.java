/*
 * A ListView that measures to the full height of all its items, so it can sit inside a scroll
 * container without scrolling on its own.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 解决android scrollview嵌套listview显示问题的bug
 */

public class MyListView extends ListView {
	
	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure specs keep the top two bits for the mode, so MAX_VALUE >> 2 is the largest size
		// allowed; AT_MOST with that size lets ListView add up every row's height.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
}
