/*
 * Opens the detail page for a tapped visit-history entry. Entries whose app id equals the fixed id
 * string, or is empty, are routed by programType to a named page through PageRouter, with the
 * program id passed under each page's own parameter name. All other entries go to
 * CommonUtils.changeToPage with "moreHistoryPage". A type not listed opens nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

class VisitHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final VisitHistoryActivity activity;

    VisitHistoryItemClickListener(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's adapter; its app id decides between the local route and
        // the cross-app route.
        CustomerVisit temp = (CustomerVisit) parent.getItemAtPosition(position);
        // With the literal first, equals does not throw when the app id is null.
        if ("wuawtopbuaoostdpxwttxpdqawqqtbts".equals(temp.getAppId()) || CommonUtils.isEmpty(temp.getAppId())) {
            String type=temp.getProgramType();
            // A new map is made per tap, and each branch fills it with its own keys. For example,
            // type "video" with id "12" opens "videoDetail" with videoType=video and videoID=12.
            Map<String,String> params = new HashMap<String ,String >();
            if("liveVideo".equals(type)){//电视直播
                PrintLog.printError("VisitHistoryActivity","跳转到电视直播详情");
                // Live video and live audio both pass the id under "liveVideoID"; they differ only
                // in videoType and page name.
                params.put("videoType","liveVideo");
                params.put("liveVideoID",temp.getProgramId());
                PageRouter.openPage(activity,"liveVideoDetail",params,Boolean.TRUE);
            }else if("video".equals(type)){//视频详情
                params.put("videoType","video");
                params.put("videoID",temp.getProgramId());
                PageRouter.openPage(activity,"videoDetail",params,Boolean.TRUE);
            }else if("liveAudio".equals(type)){//广播直播
                PrintLog.printError("VisitHistoryActivity","跳转到广播直播详情");
                params.put("videoType","liveAudio");
                params.put("liveVideoID",temp.getProgramId());
                PageRouter.openPage(activity,"liveAudioDetail",params,Boolean.TRUE);
            }else if("audio".equals(type)){//音频详情
                params.put("audioID",temp.getProgramId());
                params.put("videoType", "audio");
                PageRouter.openPage(activity,"audioDetail",params,Boolean.TRUE);
            }else if("news".equals(type)){//新闻详情
                params.put("newsID",temp.getProgramId());
                PageRouter.openPage(activity,"newsDetail",params,Boolean.TRUE);
            }else if("categoryVideo".equals(type)){//点播跳到
                params.put("videoType","categoryVideo");
                params.put("categoryVideoID",temp.getProgramId());
                PageRouter.openPage(activity,"categoryVideoDetail",params,Boolean.TRUE);
            }else if("modern".equals(type)){//现场直播
                PrintLog.printError("VisitHistoryActivity","跳转到现场直播详情");
                // "modern" and "mixLive" both use the key "liveVidoBroadId" but open different
                // pages.
                params.put("liveVidoBroadId",temp.getProgramId());
                PageRouter.openPage(activity,"liveVideoBroadDetailPage",params,Boolean.TRUE);
            }else if("questions".equals(type) || "vote".equals(type) || "signup".equals(type)
                    || "activity".equals(type)) {//活动详情
                // Four activity types share one campaign page; only the id and pageType are
                // passed, not the type itself.
                PrintLog.printError("VisitHistoryActivity","跳转到活动详情");
                params.put("activityId",temp.getProgramId());
                params.put("pageType", "campaignDetail");
                PageRouter.openPage(activity,"campaignDetail",params,Boolean.TRUE);
            }
            else if("egg".equals(type) ||"card".equals(type) ||"shake".equals(type)
                    || "answer".equals(type) || "lottery".equals(type)){//抽奖活动详情
                // The five lottery-style types all open "lotteryDetailPage" with just activityId.
                PrintLog.printError("VisitHistoryActivity","跳转到抽奖活动详情");
                params.put("activityId", temp.getProgramId());
                PageRouter.openPage(activity, "lotteryDetailPage", params, Boolean.TRUE);
            }else if("snap".equals(type)){//拍客活动详情
                PrintLog.printError("VisitHistoryActivity","跳转到拍客活动详情");
                params.put("snapId", temp.getProgramId());
                PageRouter.openPage(activity, "snapDetailPage", params, Boolean.TRUE);
            }else if("imageText".equals(type)){//图文直播详情
                PrintLog.printError("VisitHistoryActivity","跳转到图文直播详情");
                // "imageText" reuses the activityId key and sets pageType to "newsPicDetail".
                params.put("activityId",temp.getProgramId());
                params.put("pageType", "newsPicDetail");
                PageRouter.openPage(activity,"newsPicDetail",params,Boolean.TRUE);
            }else if("subject".equals(type)) {
                PrintLog.printError("VisitHistoryActivity","跳转到专题详情");
                params.put("subjectId",temp.getProgramId());
                params.put("pageType", "subject");
                PageRouter.openPage(activity,"subjectDetailPage",params,Boolean.TRUE);
            }else if("mixLive".equals(type)) {
                //点击跳转到混合直播信息界面
                params.put("liveVidoBroadId",temp.getProgramId());
                PageRouter.openPage(activity, "mixLive", params, Boolean.TRUE);
            }
        } else {
            // changeToPage can throw UnsupportedEncodingException; the catch only logs it, so the
            // tap then opens nothing.
            try {
                CommonUtils.changeToPage(activity, temp, "moreHistoryPage");
            } catch (UnsupportedEncodingException e) {
                PrintLog.printDebug("VisitHistoryActivity", e.getMessage());
            }
        }
    }
}
