/*
 * Retry action for the profile page's error layout: reaches PersonMessageActivity through the
 * owning callback, reopens the loading dialog and calls initData again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class PersonMessageRetryListener implements RefreshListener {
    /**
     * 外部类引用
     */
    final PersonMessageCallback owner;

    /**
     * 构造函数
     * @param owner 外部类引用
     */
    PersonMessageRetryListener(PersonMessageCallback owner) {
        this.owner = owner;
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        owner.activity.showLoadingDialog(true);
        owner.activity.initData();
    }
}
