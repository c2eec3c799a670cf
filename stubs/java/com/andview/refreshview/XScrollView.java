// Stand-in for XRefreshView's XScrollView (the app's customised copy): a ScrollView that reports its scroll position.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /** The new vertical scroll position. */
        void onScroll(int scrollY);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
