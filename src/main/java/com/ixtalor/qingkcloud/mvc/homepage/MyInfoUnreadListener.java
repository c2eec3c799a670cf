package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.listener.UnreadMessageListener;

class MyInfoUnreadListener implements UnreadMessageListener {
    final MyInfoActivity activity;
    MyInfoUnreadListener(MyInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUnreadMessage() {
        activity.fragment.setShowXiaoXi(true);
    }

    @Override
    public void onNoUnreadMessage() {
        activity.fragment.setShowXiaoXi(false);
    }
}
