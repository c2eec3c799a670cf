/*
 * Sends each list scroll to AppInfoActivity.onScrollChanged, using the header presenter's top
 * offset instead of the list's position arguments.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.widget.AbsListView;

class AppInfoScrollListener implements AbsListView.OnScrollListener {
    final AppInfoActivity activity;

    AppInfoScrollListener(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The sign of the offset is dropped, so an offset of -120 and one of 120 both pass 120.
        activity.onScrollChanged(Math.abs(activity.topPresenter.getTop()));
    }
}
