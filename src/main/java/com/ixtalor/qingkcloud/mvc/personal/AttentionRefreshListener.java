/*
 * Retry action for AttentionListActivity: shows the loading view over parentLayout and reloads
 * from the start.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class AttentionRefreshListener implements RefreshListener {
    /**
     * 外部类引用
     */
    final AttentionListActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    AttentionRefreshListener(AttentionListActivity activity) {
        this.activity = activity;
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        activity.showLoadingView(true, activity.parentLayout);
        // Setting 0 before initData means a failure of this reload shows the error page instead of
        // stopping a pull animation.
        activity.REFRESH_OR_MORE = 0;
        activity.initData();
    }
}
