/*
 * Fills the recommendation bar's topic adapter with at most three topics after a load, then
 * notifies the bar's listener with its isRequestData flag. Error callbacks do nothing, so the
 * adapter keeps its previous list.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

class TopicListCallback implements DataLoadCallback<Topic> {

    final IndexCicleRecommendBar bar;

    TopicListCallback(IndexCicleRecommendBar indexCicleRecommendBar) {
        this.bar = indexCicleRecommendBar;
    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<Topic> list) {
        // A null list becomes empty, so the adapter is cleared rather than keeping old topics.
        // Five topics are cut to the first three.
        if (list != null) {
            if (list.size() > 3) {
                list = list.subList(0, 3);
            }
        } else {
            list = new ArrayList<>();
        }
        PrintLog.printError("IndexRecommendBar", "showConetentBeanList size:" + list.size());
        bar.indexTopicAdapter.setResultList(list);
        bar.indexTopicAdapter.notifyDataSetChanged();
        // This runs for every result, including an empty list.
        bar.homePageCompeleteBack.onVisibilityChanged(bar.isRequestData);
    }


    @Override
    public void retLoad(String msg) {

    }

    @Override
    public void systemError(Request request, String msg, Exception excepiton) {

    }
}
