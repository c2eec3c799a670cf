// Stand-in for zhy AutoLayout's AutoLayoutHelper: scales the px sizes and margins that a container's children got from XML.
package com.zhy.autolayout.utils;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoRelativeLayout;

public class AutoLayoutHelper {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** Call before measuring: each child's XML px values are scaled once. */
    public void adjustChildren() {
        AutoUtils.init(host);
        for (int i = 0, n = host.getChildCount(); i < n; i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof AutoRelativeLayout.LayoutParams) {
                ((AutoRelativeLayout.LayoutParams) lp).getAutoLayoutInfo().apply((AutoRelativeLayout.LayoutParams) lp);
            }
        }
    }

    /** Notes which of the layout attributes were written in px (design px); dp/sp values stay as they are. */
    public static AutoLayoutInfo getAutoLayoutInfo(AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        if (attrs == null) {
            return info;
        }
        boolean all = isPx(attrs, "layout_margin");
        info.width = isPx(attrs, "layout_width");
        info.height = isPx(attrs, "layout_height");
        info.left = all || isPx(attrs, "layout_marginLeft") || isPx(attrs, "layout_marginStart");
        info.top = all || isPx(attrs, "layout_marginTop");
        info.right = all || isPx(attrs, "layout_marginRight") || isPx(attrs, "layout_marginEnd");
        info.bottom = all || isPx(attrs, "layout_marginBottom");
        return info;
    }

    private static boolean isPx(AttributeSet attrs, String name) {
        String value = attrs.getAttributeValue(ANDROID, name);
        return value != null && value.endsWith("px");
    }

    public static final class AutoLayoutInfo {
        boolean width, height, left, top, right, bottom;
        private boolean applied;

        void apply(ViewGroup.MarginLayoutParams lp) {
            if (applied) {
                return;
            }
            applied = true;
            if (width && lp.width > 0) {
                lp.width = AutoUtils.scaleX(lp.width);
            }
            if (height && lp.height > 0) {
                lp.height = AutoUtils.scaleY(lp.height);
            }
            if (left) {
                lp.leftMargin = AutoUtils.scaleX(lp.leftMargin);
            }
            if (right) {
                lp.rightMargin = AutoUtils.scaleX(lp.rightMargin);
            }
            if (top) {
                lp.topMargin = AutoUtils.scaleY(lp.topMargin);
            }
            if (bottom) {
                lp.bottomMargin = AutoUtils.scaleY(lp.bottomMargin);
            }
        }
    }
}
