package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可折叠的文字：超出行数时通知，可展开全部或收起到指定行数
 */
public class MyTextView extends TextView {
    public interface OnOverSizeChangedListener {
        void onChanged(boolean isOver);
    }

    private boolean isOverSize;
    private boolean isFolded = true;
    private OnOverSizeChangedListener listener;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverLineChangedListener(OnOverSizeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 当前是否是收起且文字超出的状态
     */
    public boolean isOverSize() {
        return isOverSize;
    }

    public void displayAll() {
        isFolded = false;
        setMaxLines(Integer.MAX_VALUE);
    }

    public void hide(int lines) {
        isFolded = true;
        setMaxLines(lines);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        boolean over = isFolded && layout != null && layout.getLineCount() > getMaxLines();
        if (over != isOverSize) {
            isOverSize = over;
            if (listener != null) {
                listener.onChanged(over);
            }
        }
    }
}
