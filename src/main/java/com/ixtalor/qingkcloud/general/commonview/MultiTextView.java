/*
 * Extends TextView to recompute its measured height from an estimate of how many lines the text
 * wraps to, once the normal measure pass has fixed the width.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 解决android textview不能自动获取多行文本高度问题
 */

public class MultiTextView extends TextView{
	private Context myContext;
	public MultiTextView(Context context) {
		super(context);
		myContext = context;
	}

	public MultiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		myContext = context;
	}

	public MultiTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		myContext = context;
	}

	private float getMaxLineHeight(String text) {
		float lineHeight = 0;
		
		int width = getMeasuredWidth();
		
		float leftPadding = getCompoundPaddingLeft();
		float rightPadding = getCompoundPaddingRight();
		
		// Line count is the total text width divided by the width left inside the compound
		// padding, rounded up. For example, 250px of text in a 120px view with 10px padding each
		// side gives ceil(250/100) = 3 lines; empty text gives 0.
		int maxLine = (int)Math.ceil(getPaint().measureText(text) /  (width -
				leftPadding - rightPadding));
		// Each line counts as the font's descent minus ascent, so 3 lines at 20px come to 60px,
		// with no extra line spacing.
		lineHeight = (getPaint().getFontMetrics().descent - getPaint()
				.getFontMetrics().ascent) * maxLine;
		return lineHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getLayout is null before the first layout pass, and then the superclass height stands.
		if (getLayout() != null) {
			int lineHeight = (int) Math.ceil(getMaxLineHeight(getText()
					.toString()));
			int height = lineHeight + getCompoundPaddingTop()
					+ getCompoundPaddingBottom();
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}
}
