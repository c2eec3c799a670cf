/*
 * Forwards a RefreshListener refresh to initData on the activity held by the given
 * HotSearchCallback.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RefreshForwarder implements RefreshListener{
    final HotSearchCallback wrapper;

    RefreshForwarder(HotSearchCallback wra){
        wrapper = wra;
    }

    @Override
    public void refresh() {
        wrapper.activity.initData();
    }
}
