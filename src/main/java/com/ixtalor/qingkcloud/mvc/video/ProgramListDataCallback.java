/*
 * Routes list replies for a program-list popup into its state, chosen by the request's "method"
 * parameter. A month list fills the groups and opens the one matching the current video's month. A
 * per-month video or audio list is cached under its month key, and any other reply replaces the
 * flat program list. Errors are only logged.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

class ProgramListDataCallback implements DataLoadCallback<VideoBean> {
    final ProgramListPopupWindow popupWindow;
    // the source whose reply this is: a month request replaces popupWindow.mDataSource meanwhile
    final ListDataSource dataSource;

    /**
     * With no source given, loadList reads popupWindow.mDataSource at reply time, so it sees
     * whichever request was made last.
     */
    ProgramListDataCallback(ProgramListPopupWindow programlistpopupwindow) {
        this(programlistpopupwindow, null);
    }

    ProgramListDataCallback(ProgramListPopupWindow programlistpopupwindow, ListDataSource dataSource) {
        popupWindow = programlistpopupwindow;
        this.dataSource = dataSource;
    }

    @Override
    public void loadList(List<VideoBean> list) {
        ListDataSource source = dataSource != null ? dataSource : popupWindow.mDataSource;
        if (list != null && list.size() >= 0 && source.getParams().get("method") != null && "monthList".equals(source.getParams().get("method"))) {
            popupWindow.groupList = list;
            popupWindow.videoAdapter.notifyDataSetChanged();
            // i tracks the iterator's position, so groupList.get(i) is the same item as vb; only
            // the first group whose month equals the current video's month is selected, its
            // programs requested and the group expanded.
            int i = 0;
            Iterator<VideoBean> iterator = popupWindow.groupList.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                VideoBean vb = iterator.next();
                if (vb.getMonthTime().equals(popupWindow.video.getMonthTime())) {
                    popupWindow.getProgramListByMonth(popupWindow.groupList.get(i).getMonthTime());
                    popupWindow.selectNum = i;
                    popupWindow.elv.expandGroup(i);
                    break;
                }
                i++;
            } while (true);
        } else {
            if ("monthVideoList".equals(source.getParams().get("method")) || "monthAudioList".equals(source.getParams().get("method"))) {
                // Needs a "monthTime" parameter on the source, else toString throws; a repeated
                // month overwrites its earlier list.
                popupWindow.dataMap.put(source.getParams().get("monthTime").toString(), list);
                popupWindow.videoAdapter.notifyDataSetChanged();
            } else {
                popupWindow.programListView.RefreshComplete();
                popupWindow.programListView.notifyDidMore();
                popupWindow.videoBeanList = list;
                popupWindow.videoPopupWindowAdapter.setResultList(list);
                popupWindow.videoPopupWindowAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void retLoad(String t) {
    }

    @Override
    public void loadString(String t) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // The log text is msg immediately followed by the exception message, with no separator.
        PrintLog.printError("ProgramListPopupWindow", (new StringBuilder(String.valueOf(msg))).append(e.getMessage()).toString());
    }
}
