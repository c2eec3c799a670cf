/*
 * Reloads the topic list when the shared refresh view fires: the loading overlay appears only when
 * the network is reachable, but initData runs either way.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 *  刷新时重新加载数据
 */
class MyTopicRefreshListener implements RefreshListener {
    final MyTopicListActivity activity;
    MyTopicRefreshListener(MyTopicListActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void refresh() {
        if(CommonUtils.isNetOk(activity)){
            activity.showLoadingView(true, activity.parentLayout);
        }
        activity.initData();
    }
}
