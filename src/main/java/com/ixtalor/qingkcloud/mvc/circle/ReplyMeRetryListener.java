/*
 * Retry handler for the network error view. It shows the loading overlay only when the network is
 * up, but reruns the activity's initData in either case.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 重新检查网络
 *
 */
class ReplyMeRetryListener implements RefreshListener {

    final ReplyMeLoadCallback holder;

    ReplyMeRetryListener(ReplyMeLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(holder.activity)) {
            holder.activity.showLoadingView(true, holder.activity.myPostTopicLayout);
        }
        holder.activity.initData();
    }

}
