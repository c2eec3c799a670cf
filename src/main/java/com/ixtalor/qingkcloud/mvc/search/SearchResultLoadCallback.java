/*
 * Handles the first response of a search on the result page, which carries per-category counts.
 * When the inner "ret" is "100", addTabs is called for each category whose count is above zero,
 * and the first tab's list is then requested. If "ret" differs or no tab was added, an isZhuZhan
 * page calls loadRecentNews and any other page shows platformNoView instead of the list. A network
 * failure adds a NetErrorLayout whose retry goes through RetryRefreshListener back to initData.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * SearchResultActivity
 */
@SuppressWarnings("unchecked")
class SearchResultLoadCallback implements DataLoadCallback {
    final SearchResultActivity activity;

    SearchResultLoadCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
        // The payload sits under "results", and "ret" is read from that inner JSON rather than
        // from the raw result.
        String body = GsonUtils.getNoteJsonString(result, "results");
        PrintLog.printError("SearchResultActivity", "result :" + body);
        if ("100".equals(GsonUtils.getNoteJsonString(body, "ret"))) {
            // The same inner string is then parsed into CustomerSearch to reach the counts in its
            // body.
            CustomerSearch customerSearch = new Gson().fromJson(body, CustomerSearch.class);
            Body bodyCus = customerSearch.getBody();
            // addTabs is called in this fixed category order, and the app count is only considered
            // when isZhuZhan is set; for example, appCount 5 on a page without isZhuZhan adds no
            // tab.
            if (bodyCus.getNewsCount() > 0) {
                activity.addTabs("资讯", "newsCount");
            }
            if (activity.isZhuZhan && bodyCus.getAppCount() > 0) {
                activity.addTabs("应用", "appCount");
            }
            if (bodyCus.getVideoAudioCount() > 0) {
                activity.addTabs("视听", "videoAudioCount");
            }
            if (bodyCus.getActiveCount() > 0) {
                activity.addTabs("活动", "activeCount");
            }
            if (bodyCus.getTopicCircleCount() > 0) {
                activity.addTabs("话题", "topicCircleCount");
            }
            if (bodyCus.getGoodsCount() > 0) {
                activity.addTabs("商品", "goodsCount");
            }
            if (bodyCus.getShopCount() > 0) {
                activity.addTabs("店铺", "shopCount");
            }
            if (bodyCus.getReportCount() > 0) {
                activity.addTabs("报料", "reportCount");
            }
            // With more than one tab, the tab strip is shown, the first tab's list is requested by
            // its ProgramTypeBean ID, and that tab is marked focused.
            if (activity.tabList.size() > 1) {
                activity.tabAdapter.setDataList(activity.tabList);
                activity.tabAdapter.notifyDataSetChanged();
                activity.resultTabs.setVisibility(View.VISIBLE);
                activity.getListData(((ProgramTypeBean) activity.tabList.get(0)).getProgramTypeId());
                activity.tabAdapter.setForcused(0);
            } else {
                // With no tabs there is nothing to list, so the fallback runs and the loading view
                // is turned off here.
                if (activity.tabList.isEmpty()) {
                    if (activity.isZhuZhan) {
                        activity.loadRecentNews();
                    } else {
                        activity.platformNoView.setVisibility(View.VISIBLE);
                        activity.xRefreshView.setVisibility(View.GONE);
                    }
                    activity.showLoadingView(false);
                } else {
                    // With exactly one tab, its list is loaded directly; the tab strip is hidden
                    // on both the one-tab and the no-tab paths.
                    activity.platformNoView.setVisibility(View.GONE);
                    activity.xRefreshView.setVisibility(View.VISIBLE);
                    activity.getListData(((ProgramTypeBean) activity.tabList.get(0)).getProgramTypeId());
                }
                activity.resultTabs.setVisibility(View.GONE);
            }
        } else {
            // A "ret" other than "100", including a missing one, takes the same fallback as an
            // empty tab list.
            if (activity.isZhuZhan) {
                activity.loadRecentNews();
            } else {
                activity.platformNoView.setVisibility(View.VISIBLE);
                activity.xRefreshView.setVisibility(View.GONE);
            }
            activity.showLoadingView(false);
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String message, Exception error) {
        // The error layout is always created, but it is only attached when searchResultContentPart
        // exists; the loading view is turned off either way.
        NetErrorLayout netError = new NetErrorLayout(activity, new RetryRefreshListener(this));
        if (null != activity.searchResultContentPart) {
            activity.searchResultContentPart.addView(netError);
        }
        activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String result) {
    }
}
