/*
 * Updates a row after a successful follow request by setting both its views and its Category to
 * the followed state "1". On failure it only logs.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import com.ixtalor.qingkcloud.general.listener.FollowCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

class FollowListener implements FollowCallback {
    final FollowClickListener clickHandler;

    FollowListener(FollowClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onConfirm(String s) {
        // Changes the views at once and also stores "1" on the Category, so the next bind of this
        // item shows the same state.
        this.clickHandler.adapter.setFollowStatus("1", this.clickHandler.holder.followLayout, this.clickHandler.holder.followImage, this.clickHandler.holder.followStatus);
        this.clickHandler.category.setAttentionStatus("1");
    }

    @Override
    public void onCancel() {
        PrintLog.printDebug("SiteNavigetionAdapter", "关注失败----");
    }
}
