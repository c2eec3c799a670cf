/*
 * Reacts to list loading for BlendDetailActivity: a success is logged and may hide the loading
 * view, and a failure shows the error view.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class BlendLoadDataListener implements DataLoadListener {

    final BlendDetailActivity activity;

    BlendLoadDataListener(BlendDetailActivity activity11) {
        activity = activity11;
    }

    @Override
    public void loadDataSuccess(List ret, int totalNum) {
        PrintLog.printDebug("BlendDetailActivity", "===父类中的回调接口===");
        // The loading view is hidden only after BlendDetailCallback has set cancelLoading; a list
        // that arrives before the detail leaves it showing.
        if (activity.cancelLoading) {
            activity.showLoadingView(false);
        }
    }

    @Override
    public void loadDataError(Boolean isVisible) {
        activity.showErrorView(false);
    }
}
