// Stand-in for zhy AutoLayout's AutoUtils: scales sizes given in design px (see AutoLayoutConifg) to this screen.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {

    // What was already scaled, so a second call (adapters call this on every getView) leaves it alone.
    private static final Set<ViewGroup.LayoutParams> SIZED = weakSet();
    private static final Set<ViewGroup.LayoutParams> MARGINED = weakSet();
    private static final Set<View> PADDED = weakSet();

    private static <T> Set<T> weakSet() {
        return Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
    }

    /** Scales the view's size, margins, padding and (for a TextView) text size. */
    public static void auto(View view) {
        autoSize(view);
        autoMargin(view);
        if (PADDED.add(view)) {
            view.setPadding(scaleX(view.getPaddingLeft()), scaleY(view.getPaddingTop()),
                    scaleX(view.getPaddingRight()), scaleY(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * getPercentHeight1px());
            }
        }
    }

    /** Scales the view's width and height where they are sizes (not match_parent/wrap_content). */
    public static void autoSize(View view) {
        init(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || !SIZED.add(lp)) {
            return;
        }
        if (lp.width > 0) {
            lp.width = scaleX(lp.width);
        }
        if (lp.height > 0) {
            lp.height = scaleY(lp.height);
        }
        view.setLayoutParams(lp);
    }

    private static void autoMargin(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        if (MARGINED.add(mlp)) {
            mlp.leftMargin = scaleX(mlp.leftMargin);
            mlp.rightMargin = scaleX(mlp.rightMargin);
            mlp.topMargin = scaleY(mlp.topMargin);
            mlp.bottomMargin = scaleY(mlp.bottomMargin);
            view.setLayoutParams(mlp);
        }
    }

    /** Screen px per design px, across. */
    public static float getPercentWidth1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return config.getScreenWidth() * 1.0f / config.getDesignWidth();
    }

    /** Screen px per design px, down. */
    public static float getPercentHeight1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return config.getScreenHeight() * 1.0f / config.getDesignHeight();
    }

    static int scaleX(int designPx) {
        return scale(designPx, getPercentWidth1px());
    }

    static int scaleY(int designPx) {
        return scale(designPx, getPercentHeight1px());
    }

    private static int scale(int designPx, float ratio) {
        if (designPx == 0) {
            return 0;
        }
        int px = Math.round(designPx * ratio);
        return px == 0 ? (designPx > 0 ? 1 : -1) : px;
    }

    static void init(View view) {
        Context context = view.getContext();
        Context app = context.getApplicationContext();
        AutoLayoutConifg.getInstance().init(app != null ? app : context);
    }
}
