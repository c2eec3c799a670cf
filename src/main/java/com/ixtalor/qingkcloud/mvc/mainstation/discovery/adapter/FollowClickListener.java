/*
 * Handles taps on the follow button in a site navigation row. A user who isn't logged in gets no
 * request. Otherwise it calls FollowModel to follow or unfollow the row's Category, based on its
 * current attention status. It passes itself to FollowListener or UnfollowListener, which read
 * back its adapter, category and holder to update the row when the server agrees.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.model.FollowModel;

class FollowClickListener implements View.OnClickListener {
    final SiteNavigetionAdapter adapter;
    final Category category;
    final SiteNavigetionAdapter.SiteNavigationViewHolder holder;

    FollowClickListener(SiteNavigetionAdapter adapter, Category category, SiteNavigetionAdapter.SiteNavigationViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PrintLog.printDebug("SiteNavigetionAdapter", "===点击关注按钮=");
        // skipLoginPage returns true when the user has to log in first
        if (!CommonUtils.skipLoginPage(this.adapter.context)) {
            FollowModel followModel = new FollowModel();
            // Only the exact string "0" counts as not followed. Any other value, null included,
            // sends an unfollow request.
            if ("0".equals(this.category.getAttentionStatus())) {
                followModel.follow(this.adapter.context, this.category.getContentId(), new FollowListener(this));
            } else {
                followModel.unFollow(this.adapter.context, this.category.getContentId(), new UnfollowListener(this));
            }
        }
    }
}
