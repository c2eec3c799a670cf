/*
 * Retry action for BindZhangHaoActivity: shows the loading view over zhangHaoLayout only when
 * CommonUtils reports the network as usable.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class BindAccountRefreshListener implements RefreshListener {
    /**
     * 外部类引用
     */
    final BindZhangHaoActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    BindAccountRefreshListener(BindZhangHaoActivity activity) {
        this.activity = activity;
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(activity)) {
            activity.showLoadingView(true, activity.zhangHaoLayout);
        }
        // initData is called whether or not the network check passed.
        activity.initData();
    }
}
