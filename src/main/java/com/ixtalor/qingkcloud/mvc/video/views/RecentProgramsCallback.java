/*
 * Handles a recent-programs request whose items are already VideoBean. It replaces the top view's
 * recentDataList with the returned list, which may be null or empty, builds the section and
 * reports completion. An error shows the error layout and still reports completion.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecentProgramsCallback implements DataLoadCallback {

    final VideoTopView topView;

    RecentProgramsCallback(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }

    @Override
    public void loadList(List dataList) {

        //最新相关节目
        topView.recentDataList = dataList;
        topView.createRecentProgram();
        topView.detailInfoLayout.hasLoadRecentProgram();

    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void loadString(String data) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

        PrintLog.printDebug("VideoTopView", "获取最新的相关节目异常");

        topView.detailInfoLayout.showErrorLayout(false);

        topView.detailInfoLayout.hasLoadRecentProgram();
    }
}
