/*
 * Handles the server reply for an activity page. loadString reads "results" and, when its "ret" is
 * "100", copies the title, share fields and page url into the activity, adds the app flags to the
 * url, records the visit, sets the WebView cookie and posts an ActivityUrlLoader to load the page.
 * An empty url or a request failure adds a NetErrorLayout whose listener runs initData again. Any
 * other ret value shows the reply's "msg" as a toast.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.widget.Toast;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 活动数据回调
 */
class ActivityDetailCallback implements DataLoadCallback {

    /**
     * 外部类引用
     */
    final CampaignDetailActivity activity;

    /***
     * 构造
     * @param activity
     */
    ActivityDetailCallback(CampaignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String json) {
        // The loading view is hidden first, whatever the reply holds.
        activity.showLoadingView(false, activity.newsblogDetailLayout);
        String results = GsonUtils.getNoteJsonString(json, "results");
        PrintLog.printError("CampaignDetailActivity", "获取到的数据：" + results);
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        if ("100".equals(ret)) {
            Gson gson = new Gson();
            Campaign lbean = gson.fromJson(results, Campaign.class);
            Body body = lbean.getBody();
            activity.title = body.getTitle();
            activity.shareTitle = activity.title;

            if (!CommonUtils.isEmpty(activity.title)) {
                activity.mLeftTitleView.setText(activity.title);
            }
            // With no page url, this shows the no-content error layout, hides sharing and returns
            // before any share or history state is set.
            if (CommonUtils.isEmpty(body.getPlatformUrl())) {
                NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new ActivityReloadListener(this));
                netErrorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_huodong));
                activity.newsblogDetailLayout.addView(netErrorLayout);
                activity.showLoadingView(false, activity.newsblogDetailLayout);
                activity.shareButton.setVisibility(View.GONE);
                return;
            }
            // Cleared so that a stale image is not shared when isUsedImg is not "1".
            activity.shareImg = "";
            if ("1".equals(body.getIsUsedImg())) {
                activity.shareImg = body.getFlagImg();
            }
            activity.shareContent = body.getShareContent();
            activity.temContentString = body.getPlatformUrl();
            // shareUrl keeps the url as sent; only temContentString, the url that gets loaded,
            // gets the app flags.
            activity.shareUrl = body.getPlatformUrl();
            if (activity.temContentString != null && activity.temContentString.contains("?")) {
                activity.temContentString += "&app_flag=true&app_v=7.2.1.0";

            } else {
                activity.temContentString += "?app_flag=true&app_v=7.2.1.0";
            }
            PrintLog.printError("CampaignDetailActivity", "url:" + activity.temContentString);

            // The last argument is the current time in epoch milliseconds, as a String.
            CommonUtils.addVisitHistory(activity, activity.programId, body.getTitle(), "activity", body.getFlagImg(), Calendar.getInstance().getTime().getTime() + "");
            CommonUtils.setWebViewCookie(activity, activity.temContentString);
            // The no-argument Handler binds to this thread's Looper, and the post defers loadUrl,
            // which reads temContentString when it runs.
            Handler h = new Handler();
            h.post(new ActivityUrlLoader(this));
        } else {
            String msg = GsonUtils.getNoteJsonString(results, "msg");
            ToaskShow.showToast(activity, CommonUtils.removeQuotes(msg), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void systemError(Request request, String exceptionString, Exception e) {
        try {
            // The retry listener runs initData again; any exception while adding the layout is
            // caught and dropped.
            NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new ActivityRetryListener(this));
            activity.newsblogDetailLayout.addView(netErrorLayout);
            activity.showLoadingView(false, activity.newsblogDetailLayout);
            activity.shareButton.setVisibility(View.GONE);
        }catch (Exception ex){

        }

    }

    /**
     * Left empty, since only loadString and systemError act here.
     */
    @Override
    public void retLoad(String retId) {

    }

    @Override
    public void loadList(List list) {

    }

}
