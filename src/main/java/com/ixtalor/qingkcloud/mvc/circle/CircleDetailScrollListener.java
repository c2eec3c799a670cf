/*
 * Hides the publish-topic button while the user drags the list and shows it again when scrolling
 * stops or either end of the list is visible. It keeps the activity's isScrolling flag in step
 * with the scroll state, and each scroll event also passes the header's offset to the activity.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AbsListView;

/**
 * 列表滚动监听，控制发布话题按钮的显示
 */

class CircleDetailScrollListener implements AbsListView.OnScrollListener {

    private final CircleDetailActivity activity;

    CircleDetailScrollListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Math.abs keeps the reported offset non-negative; a top of -120 is passed as 120.
        activity.onScrollChanged(Math.abs(activity.topPresenter.getTop()));
        if (activity.isScrolling) {
            activity.cirDetailAddTopic.setVisibility(View.GONE);
        } else {
            activity.showAddTopicButton();
        }
        // When the first or last row is visible the button is shown, even while isScrolling hid it
        // just above.
        if (view.getLastVisiblePosition() == view.getCount() - 1 || view.getFirstVisiblePosition() == 0) {
            activity.showAddTopicButton();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL: {//滑动 的过程中
                activity.cirDetailAddTopic.setVisibility(View.GONE);
                activity.isScrolling = true;
            }
            break;
            case SCROLL_STATE_IDLE:
                activity.showAddTopicButton();
                activity.isScrolling = false;
                break;
            // Flinging leaves both the button and isScrolling unchanged until the list reports
            // idle.
            case SCROLL_STATE_FLING:
                break;
        }
    }
}
