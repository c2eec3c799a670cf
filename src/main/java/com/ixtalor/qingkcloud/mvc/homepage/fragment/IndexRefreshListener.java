/*
 * Shows the loading dialog, then asks mDataSource to load again with the fragment's
 * myLoadListCallBack, so the response goes through the usual home page handling.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 刷新监听：重新加载首页数据
 */
class IndexRefreshListener implements RefreshListener {
    final IndexFragment indexFragment;

    IndexRefreshListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void refresh() {
        indexFragment.mActivity.showLoadingDialog(true);
        indexFragment.mDataSource.loadData(indexFragment.myLoadListCallBack);
    }
}
