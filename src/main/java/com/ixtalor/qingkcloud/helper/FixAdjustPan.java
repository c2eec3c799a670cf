package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面 adjustResize 失效的修正：键盘弹出时把内容高度缩到可见区域
 */
public class FixAdjustPan {
    public static FixAdjustPan instance;

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        if (instance != null) {
            instance.removeListener();
        }
        instance = new FixAdjustPan(activity);
    }

    private FixAdjustPan(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        };
        addListener();
    }

    public void addListener() {
        childOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void removeListener() {
        childOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
