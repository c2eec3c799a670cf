/*
 * Hides the detail page's loading view once both the detail flag and the recent-data flag are set
 * on the activity. onFirst and onSecond make the same check, so whichever completion arrives last
 * closes the loading view, and any earlier call does nothing.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

//异步加载详情页定义状态
class DetailLoadStateListener implements LoadCompleteListener {
    final LiveVideoDetailActivity owner;

    DetailLoadStateListener(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void onFirst() {
        LogUtils.d("LiveVideoDetailActivity", "isGetDetail :" + String.valueOf(owner.isGetDetail) + "===isGetRecent=" + owner.isGetRecent);
        if (owner.isGetDetail && owner.isGetRecent) {
            PrintLog.printError("LiveVideoDetailActivity", "加载详情页数据完成");
            owner.showLoadingView(false, owner.intractLayout);
        }
    }

    @Override
    public void onSecond() {
        if (owner.isGetDetail && owner.isGetRecent) {
            LogUtils.d("LiveVideoDetailActivity", "加载完节目单数据");
            owner.showLoadingView(false, owner.intractLayout);
        }
    }
}
