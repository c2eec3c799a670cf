/*
 * Resets SearchActivity's searchJianTou image to ic_quanzi_xiala whenever the PopupWindow it is
 * attached to is dismissed.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.PopupWindow;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class SearchDismissListener implements PopupWindow.OnDismissListener {
    final SearchActivity activity;

    SearchDismissListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.searchJianTou.setImageResource(R.mipmap.ic_quanzi_xiala);
    }
}
