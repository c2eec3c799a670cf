/*
 * Called when a reply is deleted; once the comment adapter's view list is empty, it tells the
 * activity that no data remains.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

class PositionReplyDeleteListener implements ReplyAdapter.OnDeleteClickListener {
    private final PositionReplyActivity activity;

    PositionReplyDeleteListener(PositionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos) {
        if (activity.commentAdapter.viewList.isEmpty()) {
            activity.noDataListener();
        }
    }
}
