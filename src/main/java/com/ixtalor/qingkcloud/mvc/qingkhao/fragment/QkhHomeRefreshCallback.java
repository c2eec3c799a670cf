/*
 * Receives the home broadcast's refresh callback and forces a refresh of the tab currently shown
 * in QkhHomeFragment. Nothing happens while mActivity is null.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhHomeBroadcast;

class QkhHomeRefreshCallback implements QkhHomeBroadcast.RereshCallback {
    final QkhHomeFragment homeFragment;

    QkhHomeRefreshCallback(QkhHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void fresh() {
        if (homeFragment.mActivity != null) {
            PrintLog.printError(QkhHomeFragment.TAG, "接受到广播");
            // tabFlag "1" refreshes recommendFragment and "2" refreshes concernFragment, each cast
            // to QkhPageFragment. Any other flag does nothing.
            if ("1".equals(homeFragment.tabFlag)) {//广播强行刷新当前页面
                QkhPageFragment pageFragment1 = (QkhPageFragment) homeFragment.recommendFragment;
                pageFragment1.refreshPage();
            } else if ("2".equals(homeFragment.tabFlag)) {
                QkhPageFragment pageFragment2 = (QkhPageFragment) homeFragment.concernFragment;
                pageFragment2.refreshPage();
            }
        }
    }
}
