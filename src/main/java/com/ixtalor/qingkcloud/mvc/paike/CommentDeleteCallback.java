/*
 * Refreshes the comment count badge on the work detail screen after a comment is deleted, or
 * switches to the no-data state once the comment list is empty.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;

class CommentDeleteCallback implements CommentListItemAdapter.OnDeleteClickListener {

    final WorkDetailActivity activity;

    CommentDeleteCallback(WorkDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(int position) {
        // The adapter's remaining view list decides the outcome, not the clicked position.
        if (activity.commentAdapter.viewList.size() == 0) {
            activity.noDataListener();
        } else {
            // The shared model total is not decremented here; one is subtracted only for display
            // and capped, so a total of 1001 shows "999+" and a total of 1000 shows "999".
            if (WorkDetailActivity.model.totalCount - 1 > 999) {
                activity.commentTotalCountView.setText("999+");
            } else {
                activity.commentTotalCountView.setText(Integer.toString(WorkDetailActivity.model.totalCount - 1));
            }
            activity.commentTotalCountView.setVisibility(View.VISIBLE);
        }
    }
}
