/*
 * Reload action for CommunityFragment's network error layout. It clears the presenter's data flag
 * so initData runs a fresh load instead of showing data already held.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class CommunityRefreshListener implements RefreshListener {
    final CommunityFragment fragment;

    CommunityRefreshListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(fragment.mActivity)) {
            fragment.mActivity.showLoadingView(true, fragment.circleRecomPage);
        }
        if(fragment.recomListPresenter !=null){
            fragment.recomListPresenter.setHasData(false);
        }
        fragment.initData();
    }
}
