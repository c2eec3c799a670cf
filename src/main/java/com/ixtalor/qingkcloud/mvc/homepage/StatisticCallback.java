/*
 * Reads the statistics settings response from "results" and then "body", and builds a
 * StatisticBean. When its report flag is 1, it enables StatisticUtils, starts its SDK with the
 * area code, stores the flag and code in AppContext and reports an app start. Any other flag, or a
 * null bean, resets AppContext to flag 0 and an empty area code. An empty body or a failed request
 * returns without changing anything.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.StatisticBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

import java.util.List;

import okhttp3.Request;

class StatisticCallback implements DataLoadCallback {
    final HomePageActivity activity;
    StatisticCallback(HomePageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String json) {
        String resultStr = GsonUtils.getNoteJsonString(json, "results");
        String statisticSkudBody = GsonUtils.getNoteJsonString(resultStr, "body");
        // An early return here leaves the AppContext values from any earlier response in place.
        if (EmptyUtils.isEmpty(statisticSkudBody)) {
            return;
        }
        Gson gson = new Gson();
        StatisticBean statisticBean = gson.fromJson(statisticSkudBody, StatisticBean.class);
        PrintLog.printDebug(BaseActivity.TAG,"返回数据body:" + statisticSkudBody);
        // A null bean from Gson falls to the reset branch, the same as a flag other than 1.
        if (null != statisticBean && statisticBean.getReportFlag() == 1) {
            StatisticUtils statisticUtils = StatisticUtils.getInstance();
            statisticUtils.setIsStatistic(true);
            // The SDK is started with the activity's mContext before the flag and area code are
            // saved to AppContext.
            statisticUtils.sdkInit(activity.mContext,statisticBean.getAreaCode());
            // Within this branch the stored flag is always 1.
            AppContext.setReportFlag(statisticBean.getReportFlag());
            AppContext.setAreaCode(statisticBean.getAreaCode());
            statisticUtils.appStart(AppUtils.getAppName(),"四川");
        }else{
            AppContext.setReportFlag(0);
            AppContext.setAreaCode("");
        }
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        PrintLog.printDebug(BaseActivity.TAG, "-----获取统计县市区id失败 -----");

    }
}
