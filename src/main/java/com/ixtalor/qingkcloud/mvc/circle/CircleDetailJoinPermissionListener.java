/*
 * Runs once the join permission check passes. It opens the join page with the circle id, circle
 * name and source tag, and waits for a result under request code 5.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;

import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

/**
 * 加入按钮的回调
 */
class CircleDetailJoinPermissionListener implements CheckPerModel.PermissonListener {
    final CircleDetailActivity activity;

    CircleDetailJoinPermissionListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allowPermisson() {
        Intent intent = new Intent(activity,
                JoinActivity.class);
        intent.putExtra("circleId", activity.circleId);
        // Requires currentItem to have been set by a successful circle detail load.
        intent.putExtra("circleName", activity.currentItem.getCircelName());
        intent.putExtra("page_from", "circleDetailPage");
        activity.startActivityForResult(
                intent, 5);
    }
}
