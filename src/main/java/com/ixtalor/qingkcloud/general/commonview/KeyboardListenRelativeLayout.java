package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的布局（根据布局高度变化判断）
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
    private static final int KEYBOARD_STATE_INIT = -1;
    private static final int KEYBOARD_STATE_HIDE = -2;
    private static final int KEYBOARD_STATE_SHOW = -3;

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }

    private boolean hasInit;
    private boolean hasKeyboard;
    private int maxBottom;
    private IOnKeyboardStateChangedListener listener;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!hasInit) {
            hasInit = true;
            maxBottom = b;
            notifyState(KEYBOARD_STATE_INIT);
            return;
        }
        maxBottom = Math.max(maxBottom, b);
        if (b < maxBottom && !hasKeyboard) {
            hasKeyboard = true;
            notifyState(KEYBOARD_STATE_SHOW);
        } else if (b == maxBottom && hasKeyboard) {
            hasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onKeyboardStateChanged(state);
        }
    }
}
