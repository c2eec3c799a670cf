/*
 * Retry callback whose refresh() is empty, so a retry press does nothing here.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/** 刷新/重试回调 */
class RefreshCallback implements RefreshListener {
    private final JoinActivity activity;

    RefreshCallback(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        //点击重试按键后，执行的方法
    }
}
