package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘：测量高度、切换窗口输入模式
 */
public class InputMethodUtils {

    /**
     * 监听布局变化，键盘弹出时记下其高度
     */
    public static void detectKeyboard(final Activity activity) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = root.getHeight() - r.bottom;
                if (height > root.getHeight() / 5) {
                    DisplayUtils.setKeyboardHeight(activity, height);
                }
            }
        });
    }

    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        if (!activity.isFinishing()
                && activity.getWindow().getAttributes().softInputMode != softInputMode) {
            activity.getWindow().setSoftInputMode(softInputMode);
        }
    }
}
