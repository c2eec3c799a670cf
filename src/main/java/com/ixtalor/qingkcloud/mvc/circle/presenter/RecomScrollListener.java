/*
 * Shows or hides the add-topic button on the recommended list while it scrolls.
 * onScrollStateChanged records touch scrolling in presenter.isScroll, and onScroll uses that flag
 * to keep the button hidden during a drag.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AbsListView;

class RecomScrollListener implements AbsListView.OnScrollListener
{
    final RecomListPresenter presenter;

    RecomScrollListener(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (presenter. isScroll) {
            presenter.quanziAddTopic.setVisibility(View.GONE);
        } else {
            presenter.quanziAddTopic.setVisibility(View.VISIBLE);
        }
        //滑动到底部  或   滑动到顶部
        if(view.getLastVisiblePosition() == (view.getCount() - 1)||view.getFirstVisiblePosition() == 0)
        {
            presenter.quanziAddTopic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // The fling state is not handled, so isScroll keeps the value from the touch-scroll case
        // until the list goes idle.
        switch (scrollState)
        {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                presenter.quanziAddTopic.setVisibility(View.VISIBLE);
                presenter.isScroll = false;
                break;
            // 触屏滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                presenter.quanziAddTopic.setVisibility(View.GONE);
                presenter.isScroll = true;
                break;
        }
    }
}
