/*
 * Receives the results of the layout's data-source requests and picks a branch by the request's
 * method parameter. A monthList response fills the month grid, selects the month equal to
 * nowMonthTime and then requests that month's programs. Any other response is treated as a program
 * list: the loading views are hidden, the refresh view is stopped, the list is stored on the
 * layout and a RelativeListUpdater is posted to the UI thread. On a system error the callback
 * either ends a pull-to-refresh or adds a retry NetErrorLayout.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

class ProgramListCallback implements DataLoadCallback<VideoBean> {
    final VideoDetailInfoLayout layout;

    ProgramListCallback(VideoDetailInfoLayout videoDetailInfoLayout) {
        this.layout = videoDetailInfoLayout;
    }

    public void loadList(List<VideoBean> list) {
        int tmp = 0;
        // size() >= 0 is always true, so the month branch only needs a non-null list and method
        // equal to monthList; an empty month list still lands here and leaves selectNum unchanged.
        if (list != null && list.size() >= 0 && this.layout.mDataSource.getParams().get("method") != null && "monthList".equals(this.layout.mDataSource.getParams().get("method"))) {
            List months = new ArrayList();
            for (VideoBean bean : list) {
                months.add(bean.getMonthTime());
                if (bean.getMonthTime().equals(this.layout.nowMonthTime)) {
                    // selectNum becomes the index of the last month equal to nowMonthTime; for
                    // example, months [A, B, B] with nowMonthTime B give 2.
                    this.layout.selectNum = tmp;
                }
                tmp++;
            }
            this.layout.months.initData(months, "#ffffff");
            // The listener gets the same months list, so a grid position maps straight to its
            // month string.
            this.layout.months.getQxsxGridView().setOnItemClickListener(new MonthListClickListener(this, months));
            this.layout.months.refreshView(this.layout.selectNum);
            this.layout.getProgramListByMonth(this.layout.nowMonthTime);
            return;
        }
        this.layout.loadedtip.setVisibility(View.GONE);
        if (this.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.layout.myContext).showLoadingView(false);
        }
        this.layout.relativeXrefreshview.stopLoadMore();
        this.layout.relativeXrefreshview.stopRefresh();
        this.layout.programList = list;
        LogUtils.d("VideoDetailInfoLayout", "myLoadListCallBack----programList---" + String.valueOf(this.layout.programList));
        if (this.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.layout.myContext).runOnUiThread(new RelativeListUpdater(this, list));
        }
        // This flag is set only on the program-list path and not after a month list.
        this.layout.isGetMonthData = true;
    }

    public void loadString(String str) {
    }

    /**
     * The context is cast to BaseActivity without a check; 17 is Gravity.CENTER for the toast.
     */
    public void retLoad(String description) {
        ((BaseActivity) this.layout.myContext).showToast(description, R.mipmap.ic_launcher, 17);
    }

    public void systemError(Request request, String errMsg, Exception exception) {
        PrintLog.printError("VideoDetailInfoLayout", errMsg + exception.getMessage());
        this.layout.loadedtip.setVisibility(View.GONE);
        if (this.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.layout.myContext).showLoadingView(false);
        }
        // During a pull-to-refresh, the refresh view shows the error and isRefresh is reset, so no
        // error layout is added.
        if (this.layout.isRefresh) {
            this.layout.relativeXrefreshview.netErrorStopRefresh();
            this.layout.isRefresh = false;
            return;
        }
        // Outside a refresh, every failure adds a new NetErrorLayout to the layout, and its retry
        // goes through ActivityRefreshListener.
        NetErrorLayout netErrorLayout = new NetErrorLayout(this.layout.myContext, new ActivityRefreshListener(this));
        this.layout.addView(netErrorLayout);
        if (this.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.layout.myContext).onNetError();
        }
    }
}
