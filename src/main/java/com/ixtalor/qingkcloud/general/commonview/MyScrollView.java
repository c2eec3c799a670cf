/*
 * A HorizontalScrollView that never scrolls by itself to bring a focused or requested child
 * rectangle on screen.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 子视图获得焦点时不自动滚动的横向滚动视图
 */

public class MyScrollView extends HorizontalScrollView {

	private float xDistance, yDistance, xLast, yLast;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}
	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		// A zero delta means focus changes and rectangle requests leave the scroll position
		// unchanged.
		return 0;
	}
}
