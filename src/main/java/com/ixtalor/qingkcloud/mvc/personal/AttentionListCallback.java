/*
 * Forwards AppBean lists loaded for AttentionListActivity to its showDataList. On a client error
 * it picks a recovery from the activity's REFRESH_OR_MORE field, which the activity sets before
 * each load. This lets one callback serve the first load, a pull refresh and a load-more.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AttentionListCallback implements DataLoadCallback<AppBean> {
    /**
     * 外部类引用
     */
    final AttentionListActivity activity;

    AttentionListCallback(AttentionListActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载对象列表
     *
     * @param objectList 对象列表
     */
    @Override
    public void loadList(List<AppBean> objectList) {
        // The total count is read from the activity's data source when the list arrives, not
        // passed with the list.
        activity.showDataList(objectList, activity.dataSource.getTotalCount());
    }

    /**
     * 加载字符串
     *
     * @param json 字符串
     */
    @Override
    public void loadString(String json) {

    }

    /**
     * 服务器返回提示
     *
     * @param json 字符串
     */
    @Override
    public void retLoad(String json) {

    }

    /**
     * 客户端错误
     *
     * @param request   请求信息
     * @param errorMsg  错误信息
     * @param exception 异常
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        PrintLog.printDebug("AttentionListActivity", "加载某一标签下的内容异常");
        // With REFRESH_OR_MORE at 1 only the refresh animation stops, and at 2 only the load-more
        // animation stops; any other value, such as the 0 set by AttentionRefreshListener,
        // replaces the content with the full error page.
        if (activity.REFRESH_OR_MORE == 1) {
            //刷新,还原上拉刷新View状态
            activity.xRefreshview.netErrorStopRefresh();
        } else if (activity.REFRESH_OR_MORE == 2) {
            activity.xRefreshview.netErrorStopLoad();
        } else {
            // 界面显示错误页
            activity.showErrorView();
        }
    }
}
