/*
 * Decides from the tab-count response whether QkhPageFragment shows its tabbed pager. It reads
 * results and then body, parses a QkhTabsBean and sums the four content counts. A zero total or an
 * unparsable body hides the pager and tab views. Otherwise it shows them and hands the bean to
 * getTabList to build the tabs. Any exception on this path is caught and printed, so the views
 * stay as they were when it was thrown.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 页头tab初始化回调
 */
 class TabsDataCallback implements com.ixtalor.qingkcloud.listener.DataLoadCallback {
  final QkhPageFragment fragment;

  TabsDataCallback(QkhPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String str) {
        try {
            String results = GsonUtils.getNoteJsonString(str, "results");
            String body = GsonUtils.getNoteJsonString(results, "body");
            Gson g = new Gson();
            QkhTabsBean bean = g.fromJson(body, QkhTabsBean.class);
            if(bean != null){
                // Example: 3 articles, 0 videos, 0 lotteries and 1 subject give a total of 4, so
                // the tabs are shown; all zeros hide them.
                int total = bean.getMicroblogCount() + bean.getVideoCount() + bean.getActivityLotteryCount() + bean.getSubjectCount();
                if(total == 0){
                    // Pages already in the pager are removed as well as hidden.
                    fragment.viewPager.removeAllViews();
                    fragment.viewPager.setVisibility(View.GONE);
                    fragment.topRl.setVisibility(View.GONE);
                    fragment.topTabLayout.setVisibility(View.INVISIBLE);
                    fragment.topLine.setVisibility(View.INVISIBLE);
                    // GONE takes centerRl out of the layout; the null-bean branch below uses
                    // INVISIBLE, which keeps its space.
                    fragment.centerRl.setVisibility(View.GONE);
                    fragment.tabLayout.setVisibility(View.INVISIBLE);
                }else{
                    fragment.viewPager.setVisibility(View.VISIBLE);
                    fragment.centerRl.setVisibility(View.VISIBLE);
                    fragment.tabLayout.setVisibility(View.VISIBLE);
                    // This branch leaves topRl, topTabLayout and topLine as they are; getTabList
                    // receives the bean with its counts.
                    fragment.getTabList(bean);
                }
            }else{
                fragment.viewPager.removeAllViews();
                fragment.viewPager.setVisibility(View.GONE);
                fragment.topRl.setVisibility(View.GONE);
                fragment.topTabLayout.setVisibility(View.INVISIBLE);
                fragment.topLine.setVisibility(View.INVISIBLE);
                fragment.centerRl.setVisibility(View.INVISIBLE);
                fragment.tabLayout.setVisibility(View.INVISIBLE);
            }
            PrintLog.printDebug(fragment.TAG, "返回数据body:" + body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void systemError(Request call, String error, Exception e) {
        PrintLog.printDebug(fragment.TAG, "-----轻快号tab获取异常 -----");
    }

    @Override
    public void retLoad(String content) {

    }
}
