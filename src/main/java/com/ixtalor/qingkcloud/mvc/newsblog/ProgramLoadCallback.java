/*
 * Receives program-list results for NewsBlogListFragment and updates its views. loadList chooses
 * between the empty layout and the refresh list, sets the adapter and load-more state, and records
 * that data has been shown. systemError hides the loading view and, when nothing has been shown
 * yet, adds a NetErrorLayout whose retry goes through ProgramRefreshListener.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class ProgramLoadCallback implements DataLoadCallback<ProgramTypeBean> {
    final NewsBlogListFragment fragment;

    ProgramLoadCallback(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retLoad(String retData) {

    }

    @Override
    public void loadList(List<ProgramTypeBean> resultList) {
        // The empty layout shows only when nothing came back and the total is 0. An empty list
        // with a nonzero total still takes the else branch.
        if (resultList.isEmpty() && fragment.mDataSource.getTotalCount() == 0) {
            fragment.programZanWuLayout.setVisibility(View.VISIBLE);
            fragment.programXRefreshView.setVisibility(View.GONE);
        } else {
            fragment.programZanWuLayout.setVisibility(View.GONE);
            fragment.programXRefreshView.setVisibility(View.VISIBLE);
            fragment.adapter.setResultList(resultList);
            fragment.adapter.notifyDataSetChanged();
            fragment.programXRefreshView.stopRefresh();
            // Compares loaded rows with the total: 20 of 45 keeps load-more open, while 45 of 45
            // marks loading complete.
            if (resultList.size() < fragment.mDataSource.getTotalCount()) {
                fragment.programXRefreshView.stopLoadMore();
                fragment.programXRefreshView.setLoadComplete(false);
            } else {
                fragment.programXRefreshView.setLoadComplete(true);
            }
            // Once set, this flag makes later errors keep the shown list instead of adding an
            // error layout.
            fragment.hasProgramCache = true;
        }
        // Runs after both branches, so the loading view is hidden whichever layout was chosen.
        fragment.mActivity.showLoadingView(false, fragment.baseListLayout);
    }

    @Override
    public void loadString(String resultString) {
    }

    @Override
    public void systemError(Request request, String msg, Exception ze) {
        fragment.mActivity.showLoadingView(false, fragment.baseListLayout);
        if (fragment.hasProgramCache) {
            return;
        }
        // The retry listener keeps this callback as its owner so it can reach the fragment and
        // reload.
        NetErrorLayout netErrorLayout = new NetErrorLayout(fragment.mActivity, new ProgramRefreshListener(this));
        if (fragment.baseListLayout != null) {
            fragment.baseListLayout.addView(netErrorLayout);
        }
    }
}
