/*
 * Loads recommendation results into IndexCivilizationRecommendView by writing its fields directly.
 * loadList replaces dataList with at most the first three items, refreshes recommendAdapter, and
 * passes the view's isRequestData flag to homePageCompeleteBack. A system error only calls onReset
 * on that same callback, and the two string callbacks take no action.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class RecommendLoadCallback implements DataLoadCallback<RecommendCivilizationBean> {
    final IndexCivilizationRecommendView recommendView;

    RecommendLoadCallback(IndexCivilizationRecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void systemError(Request request, String s, Exception e) {
        recommendView.homePageCompeleteBack.onReset();
    }

    @Override
    public void loadString(String json) {
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadList(List<RecommendCivilizationBean> ls) {
        // Clearing first means a null or empty result leaves no stale items, and the adapter is
        // notified in that case as well.
        recommendView.dataList.clear();
        if (ls != null) {
            // The list is capped at three, e.g. five items keep indices 0 to 2; addAll copies them
            // out of the subList view.
            if (ls.size() <= 3) {
                recommendView.dataList.addAll(ls);
            } else {
                recommendView.dataList.addAll(ls.subList(0, 3));
            }
        }
        recommendView.recommendAdapter.notifyDataSetChanged();
        recommendView.homePageCompeleteBack.onVisibilityChanged(recommendView.isRequestData);
    }
}
