/*
 * Handles the server reply for an image-text page in the same way as the activity callback, but
 * with fields of its own: the title comes from itLiveName, the share image from icon and the page
 * from itLiveUrl. When "ret" in "results" is "100", it fills the share fields, flags the url,
 * records an "imageText" visit, sets the WebView cookie and posts a load. An empty url or a
 * request failure adds a NetErrorLayout, and any other ret value shows "msg" as a toast.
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
 * 图文详情数据回调
 */
class ImageTextDetailCallback implements DataLoadCallback {

    /**
     * 外部类引用
     */
    final CampaignDetailActivity activity;

    /***
     * 构造
     * @param activity
     */
    ImageTextDetailCallback(CampaignDetailActivity activity) {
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

            activity.title = body.getItLiveName();
            if (!CommonUtils.isEmpty(activity.title)) {
                activity.mLeftTitleView.setText(activity.title);
            }
            // Share title, image and content are set before the url check, so they stay filled
            // even when the no-content layout is shown.
            activity.shareTitle = activity.title;
            activity.shareImg = "";
            if ("1".equals(body.getIsUsedImg())) {
                activity.shareImg = body.getIcon();
            }
            activity.shareContent = body.getShareContent();
            // With no live url, this shows the no-content error layout, hides sharing and returns
            // before the url and history are touched.
            if (CommonUtils.isEmpty(body.getItLiveUrl())) {
                NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new RefreshReloadListener(this));
                netErrorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_huodong));
                activity.newsblogDetailLayout.addView(netErrorLayout);
                activity.showLoadingView(false, activity.newsblogDetailLayout);
                activity.shareButton.setVisibility(View.GONE);
                return;
            }
            activity.temContentString = body.getItLiveUrl();
            // shareUrl keeps the url as sent, while temContentString gets "&" or "?" before the
            // app flags, depending on whether it already has a query.
            activity.shareUrl = body.getItLiveUrl();
            if (activity.temContentString != null && activity.temContentString.contains("?")) {
                activity.temContentString += "&app_flag=true&app_v=7.2.1.0";

            } else {
                activity.temContentString += "?app_flag=true&app_v=7.2.1.0";
            }
            PrintLog.printError("CampaignDetailActivity", "url:" + activity.temContentString);
            // The timestamp is the current time in epoch milliseconds, as a String.
            CommonUtils.addVisitHistory(activity, activity.programId, body.getItLiveName(), "imageText", body.getIcon(), Calendar.getInstance().getTime().getTime() + "");
            CommonUtils.setWebViewCookie(activity, activity.temContentString);
            // The no-argument Handler binds to this thread's Looper, and the posted runnable loads
            // temContentString later.
            Handler h = new Handler();
            h.post(new LoadUrlRunnable(this));
        } else {
            String msg = GsonUtils.getNoteJsonString(results, "msg");
            ToaskShow.showToast(activity, CommonUtils.removeQuotes(msg), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void systemError(Request request, String exceptionString, Exception e) {
        // On a request failure, this adds an error layout tied to this callback and hides sharing.
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new RefreshLoadingListener(this));
        activity.newsblogDetailLayout.addView(netErrorLayout);
        activity.showLoadingView(false, activity.newsblogDetailLayout);
        activity.shareButton.setVisibility(View.GONE);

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
