/*
 * Forwards a click on one activity list row to ActivityListAdapter's activity listener, passing
 * the row position captured when the handler was created.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

/**
 * 活动列表
 */
class ActivityItemClickListener implements View.OnClickListener{
    final ActivityListAdapter adapter;
    final int position;

    ActivityItemClickListener(ActivityListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so one set after binding still
        // receives the click; with none set the click does nothing.
        if (adapter.activityClickListener != null){
            adapter.activityClickListener.onItemClick(position);
        }
    }
}
