/*
 * Callback for the subject detail request. loadString parses the response's results/body object
 * into the activity's Subject. On an empty result it shows a retry placeholder; otherwise it sets
 * up either the picture layout or the video player layout. After that it parses the sub-group list
 * and builds the intro and recommendation sections. systemError stops whichever refresh view is
 * active and shows a network-error retry layout. Nearly all state lives in fields of
 * SubjectDetailActivity that this class reads and writes.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;
import android.widget.LinearLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

class SubjectDetailLoadCallback implements DataLoadCallback {
    final SubjectDetailActivity activity ;

    SubjectDetailLoadCallback(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void loadString(String jsonStr) {// 详情接口
        // Unwraps in two steps, the outer "results" node and then its "body" node; the body string
        // is reused further down to read "list".
        String jsonString1 = GsonUtils.getNoteJsonString(jsonStr, "results");
        String jsonString = GsonUtils.getNoteJsonString(jsonString1, "body");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        activity.subject = gson.fromJson(jsonString, Subject.class);
        // A null subject or a null title both count as "no content". Retrying goes through
        // SubjectEmptyRetryListener to activity.onRefresh().
        if (activity.subject==null||activity.subject.getSubjectTitle()==null) {
            NetErrorLayout netErrorLayout=new NetErrorLayout(activity,new SubjectEmptyRetryListener(SubjectDetailLoadCallback.this));
            netErrorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_zixun));
            activity.loadedtip.addView(netErrorLayout);
            activity.detailSharePart.setVisibility(View.GONE);
            activity.loadedtip.setVisibility(View.VISIBLE);
            return;
        }else{
            // Only the exact type "pic" selects the picture layout. Any other value, including
            // null, falls to the video branch, and isPic records the choice for the later
            // refresh-view and scroll logic.
            if("pic".equals(activity.subject.getSubjectType())){
                activity.isPic=true;
                activity.subejctVideoLayout.setVisibility(View.GONE);
                activity.subejctPicLayout.setVisibility(View.VISIBLE);
                activity.leftTitleTextView.setText(activity.subject.getSubjectTitle());
                int width = CommonUtils.getScreenWidth(activity);
                // Fixed aspect ratio of 2.13:1; for example, width 1080 gives 1080 / 2.13 =
                // 507.04, truncated to 507 px.
                int height = (int) (width / 2.13);
                LinearLayout.LayoutParams relayoutParams = new LinearLayout.LayoutParams(width, height);
                activity.subjectImagefile.setLayoutParams(relayoutParams);
                if (!CommonUtils.isEmpty(activity.subject.getSubjectImg())) {
                    GlideUtils.loadImageOrGifDefaultView(activity.subject.getSubjectImg(), activity.subjectImagefile, R.mipmap.pic_zhuanti);
                }
            }else{
                activity.isPic=false;
                activity.subejctVideoLayout.setVisibility(View.VISIBLE);
                activity.subejctPicLayout.setVisibility(View.GONE);
                VideoBean videoBean = new VideoBean();
                videoBean.setSDUrl(activity.subject.getVideoUrl());
                videoBean.setVideoId("11111");
                videoBean.setProgramType("subject");
                videoBean.setFlagImg(activity.subject.getVideoImg());
                // The video image is set as the background first, then replaced by the subject
                // image when one is present, so the subject image takes priority.
                activity.playVideoView.setVideoViewBackground(activity.subject.getVideoImg());
                activity.playVideoView.initData(videoBean);
                if (!CommonUtils.isEmpty(activity.subject.getSubjectImg()))
                    activity.playVideoView.setVideoViewBackground(activity.subject.getSubjectImg());
                activity.setShareData(activity.subject);

            }

            // subjectSubGroupList is assigned before initRecommendLayout; SubjectGroupLoadCallback
            // compares its empty-group count with this list's size.
            String zhuantiList = GsonUtils.getNoteJsonString(jsonString, "list");
            activity.subjectSubGroupList=GsonUtils.parserJsonToArrayBeans(zhuantiList, SubjectSubGroup.class);
            activity.initIntroLayout();
            // On a pull refresh, only the refresh view that matches the current layout is stopped.
            // On the first load, the loading view is shown instead and a visit-history entry is
            // written with the current time in epoch milliseconds.
            if (activity.isRefresh) {
                if(activity.isPic){
                    activity.xRefreshView.stopRefresh();
                }else{
                    activity.subejctVideoXRefreshView.stopRefresh();
                }
            } else {
                activity.showLoadingView(true,activity.loadedtip);
                activity.loadedtip.setVisibility(View.VISIBLE);
                CommonUtils.addVisitHistory(activity, activity.subjectId, activity.subject.getSubjectTitle(),
                        "subject", activity.subject.getSubjectImg(), ""+ Calendar.getInstance().getTime().getTime());
            }
            activity.initRecommendLayout();
        }
    }

    @Override
    public void retLoad(String jsonStr) {

    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // Clears isRefreshing and hides the loading view so a later refresh can start. It then
        // adds a retry layout that calls activity.onRefresh().
        PrintLog.printError("LiveVideoBroadDetailActivity: ","获取详情接口异常："+e.getMessage());
        activity.isRefreshing=false;
        activity.showLoadingView(false);
        if(activity.isPic){
            activity.xRefreshView.netErrorStopRefresh();
        }else{
            activity.subejctVideoXRefreshView.netErrorStopRefresh();
        }
        NetErrorLayout netErrorLayout=new NetErrorLayout(activity,new SubjectErrorRetryListener(SubjectDetailLoadCallback.this));
        activity.loadedtip.addView(netErrorLayout);
    }
}
