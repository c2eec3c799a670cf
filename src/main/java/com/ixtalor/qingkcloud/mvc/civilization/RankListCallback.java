/*
 * Raw-typed callback for a rank list: it passes each loaded list, with the data source's load
 * state, to RankListFragment, shows the no-network view on failure, and ignores single-object
 * results.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

/**
 * 描述:文明排行
 */

class RankListCallback extends DataCallback {
    final RankListFragment fragment;

    RankListCallback(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {
        fragment.bindStepData(list, getDataSource().getLoadState());
    }

    @Override
    public void loadFail(int responseCode, String errormessage) {
        fragment.showNoNetWorkView();
    }
    
    @Override
    public void loadData(Object data) {
    }
}
