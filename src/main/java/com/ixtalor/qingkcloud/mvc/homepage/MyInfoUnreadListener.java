/*
 * Maps the unread-message check onto the MyInfoActivity fragment: onPrimary shows its message
 * marker and onSecondary hides it.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class MyInfoUnreadListener implements TipVisibilityListener {
    final MyInfoActivity activity;
    MyInfoUnreadListener(MyInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPrimary() {
        // Relies on activity.fragment, which is assigned in initView.
        activity.fragment.setShowXiaoXi(true);
    }

    @Override
    public void onSecondary() {
        activity.fragment.setShowXiaoXi(false);
    }
}
