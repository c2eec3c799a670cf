/*
 * Receives the result of a recommendation list load for one SubjectRecommendBar and updates that
 * bar's adapter, title and group listener. A non-empty list, cut to the bar's MAX_NUM, is shown
 * and reported as a completed group. An empty list hides the whole bar and reports an empty group.
 * Server messages become a centered toast, and system errors are only logged.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.Gravity;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecommendLoadCallback implements DataLoadCallback<RecommendContentBean> {
    final SubjectRecommendBar bar;

    RecommendLoadCallback(SubjectRecommendBar bar) {
        this.bar = bar;
    }

    @Override
    public void loadList(List<RecommendContentBean> results) {
        // 取前MAX_NUM个
        if (results.size() > bar.MAX_NUM) {
            // With MAX_NUM 10 and 14 results, items 0 to 9 are kept; subList is a view backed by
            // the original list.
            results = results.subList(0, bar.MAX_NUM);
        }
        if (results != null && results.size() > 0) {
            bar.adapter.setResultList(results);
            bar.adapter.notifyDataSetChanged();
            bar.subejectGroupListLoadBack.LoadGroupCompelete();
            bar.recommendContentTitlePresenter.setVisibility(View.VISIBLE);
        } else {
            bar.setVisibility(View.GONE);
            bar.subejectGroupListLoadBack.LoadEmptyGroupList();
        }
    }


    @Override
    public void loadString(String result) {
    }

    /**
     * The bar's context is cast to BaseActivity, so the bar must be hosted in one for this toast
     * to show.
     */
    @Override
    public void retLoad(String retInfo) {
        ((BaseActivity) bar.context).showToast(retInfo,
                R.mipmap.ic_launcher, Gravity.CENTER);
    }

    @Override
    public void systemError(Request request, String errMsg, Exception e) {
        PrintLog.printError("mDataSource  loadMoreDetail",
                errMsg + e.getMessage());
    }
}
