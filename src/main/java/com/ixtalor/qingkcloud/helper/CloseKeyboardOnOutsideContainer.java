/*
 * A FrameLayout subclass whose constructors all chain to the three-argument form. Its touch
 * dispatch only calls FrameLayout's, so it lays out children and routes touch events exactly as
 * FrameLayout does.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CloseKeyboardOnOutsideContainer extends FrameLayout{
	
	public CloseKeyboardOnOutsideContainer(Context context) {
		this(context,null);
	}

	//触摸事件照常分发给子控件
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context,attrs,defStyleAttr);
	}

}
