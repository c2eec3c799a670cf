package com.ixtalor.qingkcloud.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的链式封装：create().setContentView().setWidth()...apply()，再按锚点位置显示
 */
public class EasyPopup {
    // showAtAnchorView 的竖直方向
    private static final int Y_CENTER = 0, Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;
    // 水平方向
    private static final int X_CENTER = 0, X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;

    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 相对锚点显示
     *
     * @param yGravity 0居中 1上方 2下方 3顶部对齐 4底部对齐
     * @param xGravity 0居中 1左侧 2右侧 3左对齐 4右对齐
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = width == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth() : contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int offsetX;
        switch (xGravity) {
            case X_LEFT:
                offsetX = -popupWidth;
                break;
            case X_RIGHT:
                offsetX = anchorWidth;
                break;
            case X_ALIGN_LEFT:
                offsetX = 0;
                break;
            case X_ALIGN_RIGHT:
                offsetX = anchorWidth - popupWidth;
                break;
            case X_CENTER:
            default:
                offsetX = (anchorWidth - popupWidth) / 2;
                break;
        }
        int offsetY;
        switch (yGravity) {
            case Y_ABOVE:
                offsetY = -(anchorHeight + popupHeight);
                break;
            case Y_ALIGN_TOP:
                offsetY = -anchorHeight;
                break;
            case Y_ALIGN_BOTTOM:
                offsetY = -popupHeight;
                break;
            case Y_CENTER:
                offsetY = -(anchorHeight + popupHeight) / 2;
                break;
            case Y_BELOW:
            default:
                offsetY = 0;
                break;
        }
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }
}
