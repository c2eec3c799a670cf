/*
 * Receives the component info requested by CommunityFragment.refreshAdView, keeps it on the
 * fragment for sharing and reveals the share button. A load error leaves the fragment unchanged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.List;

class CompenInfoLoadListener implements DataLoadListener {
    final CommunityFragment fragment;

    CompenInfoLoadListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadDataSuccess(List res, int pageNo) {
        // Expects a non-empty list whose first element is a CompenInfo. An empty list throws
        // IndexOutOfBoundsException.
        fragment.compenInfo = (CompenInfo) res.get(0);
        if(fragment.recomCircleShare !=null){
            fragment.recomCircleShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataError(Boolean isRefreshing) {

    }
}
