/*
 * Handles the topic detail request for TopicDetailActivity. loadString takes the body node inside
 * results and parses it into the activity's currentTopic, then branches on it. A published topic
 * enables paging and starts loading comments from the beginning; any other status closes paging
 * and empties the comment list. An empty topic id shows the error page, and request failures show
 * it too, with a different flag.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

class TopicDetailLoadCallback implements DataLoadCallback {

    final TopicDetailActivity activity;

    TopicDetailLoadCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String data) {
    }

    @Override
    public void loadString(String data) {
        activity.showLoadingView(false);
        PrintLog.printDebug("TopicDetailActivity", "---请求数据成功 ----");
        // Two nested extractions: first the results node, then its body node, which is the part
        // Gson parses.
        String results = GsonUtils.getNoteJsonString(data, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        // Gson returns null for a null body string, and the status read on the next line would
        // then throw.
        activity.currentTopic = gson.fromJson(body, Topic.class);
        PrintLog.printDebug("TopicDetailActivity", "===status ==" + activity.currentTopic.getStatus());
        // 判断话题是否存在
        if (!CommonUtils.isEmpty(activity.currentTopic.getTopicId())) {

            // 如果话题已经发布
            if ("publish".equals(activity.currentTopic.getStatus())) {
                if(activity.xRefreshView != null){
                    //设置XRefreshView为可下拉刷新、可上拉加载
                    activity.xRefreshView.setPullRefreshEnable(true);
                    activity.xRefreshView.setPullLoadEnable(true);
                }



                //加载评论数据
                activity.model.setBeginNum("0");
                activity.model.setFirstLoad(true);
                activity.model.loadCommentData();
            } else {
                // For an unpublished topic this closes paging and stops any refresh or load-more
                // in progress. The footer is removed once, with its reference cleared, and the
                // adapter is given an empty list so earlier comments disappear.
                activity.xRefreshView.setLoadComplete(true);
                activity.xRefreshView.stopRefresh();
                activity.xRefreshView.stopLoadMore();

                if (activity.footView != null) {
                    activity.listView.removeFooterView(activity.footView);
                    activity.footView = null;
                }
                activity.commentAdapter.setResultList(new ArrayList<>());
                activity.commentAdapter.notifyDataSetChanged();
            }
            // Runs for both statuses, so the topic header is filled even when its comments are
            // hidden.
            activity.topicDetailPresenter.setDatas(activity.currentTopic);

        } else {
            // true marks a topic that does not exist; the request-failure path below passes false.
            activity.showErrorPage(true);
        }
    }

    @Override
    public void systemError(Request request, String error, Exception exception) {
        PrintLog.printDebug("TopicDetailActivity", "-----请求出现异常 -----");
        activity.showErrorPage(false);
    }

    @Override
    public void loadList(List data) {
    }

}
