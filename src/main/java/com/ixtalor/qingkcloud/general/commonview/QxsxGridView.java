/*
 * A GridView that eats every ACTION_MOVE at dispatch, so it never scrolls itself; down and up
 * events still pass through, so item taps keep working.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 拦截滑动事件，使GridView自身不滚动
 */
public class QxsxGridView extends GridView {
	public QxsxGridView(Context context) {
		super(context);
	}

	public QxsxGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QxsxGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true marks the move as handled without passing it to GridView's own scrolling
		// logic.
		if(ev.getAction()==MotionEvent.ACTION_MOVE){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

}
