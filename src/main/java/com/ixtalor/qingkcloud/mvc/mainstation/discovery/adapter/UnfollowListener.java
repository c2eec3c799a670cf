/*
 * Updates a row after a successful unfollow request by setting both its Category and its views
 * back to the unfollowed state "0".
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import com.ixtalor.qingkcloud.general.listener.FollowCallback;

class UnfollowListener implements FollowCallback {
    final FollowClickListener clickHandler;

    UnfollowListener(FollowClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onConfirm(String s) {
        // Stores "0" on the item so the next bind of this row keeps showing the follow button.
        this.clickHandler.category.setAttentionStatus("0");
        this.clickHandler.adapter.setFollowStatus("0", this.clickHandler.holder.followLayout, this.clickHandler.holder.followImage, this.clickHandler.holder.followStatus);
    }

    /**
     * A failed unfollow changes nothing, so the row keeps showing the followed state.
     */
    @Override
    public void onCancel() {
    }
}
