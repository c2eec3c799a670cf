package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

/**
 * 按页横向滑动的容器：松手后停靠到最近一页，并更新分页指示器
 */
public class PageView extends HorizontalScrollView {
    private MyPageIndicator pageIndicator;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageIndicator(MyPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getWidth() > 0) {
            int page = Math.round(getScrollX() / (float) getWidth());
            smoothScrollTo(page * getWidth(), 0);
            if (pageIndicator != null) {
                pageIndicator.setSelectedPage(page);
            }
            return true;
        }
        return handled;
    }
}
