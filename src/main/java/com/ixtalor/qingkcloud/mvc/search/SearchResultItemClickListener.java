/*
 * Opens the page for a tapped search result, choosing the target by isZhuZhan and tabType. When
 * isZhuZhan is false, tabs 0, 2 and 3 build a bean holding the program ID and hand it, together
 * with an action name, to CommonUtils.changeToPage. Tab 4 opens a topic or circle detail page
 * through PageRouter, and tabs 5, 7 and 8 open the UTF-8 encoded platform URL in the webView page.
 * When isZhuZhan is true, tab 1 opens mainAppInfoPage with the program ID, and every other tab
 * opens the webView page. One HashMap per click carries the router parameters.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * SearchResultActivity
 */
class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchResultActivity activity;

    SearchResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at this position must be a SearchBean, or the cast throws.
        final SearchBean item = (SearchBean) (parent.getItemAtPosition(position));
        final HashMap<String, String> hashMap = new HashMap<>();
        if (!activity.isZhuZhan) {
            String programId = item.getProgramId();
            String programType = item.getProgramType();
            // action stays empty and object stays null when programType matches no branch of the
            // chosen tab, or when tabType is not 0, 2, 3, 4, 5, 7 or 8; changeToPage then receives
            // them as they are.
            String action = "";
            Object object = null;
            // Tab 2 covers live, video, audio and category-video programs; each gets the program
            // ID, and all except the audio bean also get the program type.
            if (activity.tabType == 2) {
                if ("liveVideo".equals(programType) || "liveAudio".equals(programType)) {
                    final LiveProgramBean m1 = new LiveProgramBean();
                    m1.setLiveVideoId(programId);
                    m1.setProgramType(programType);
                    action = "liveList";
                    object = m1;
                } else if ("video".equals(programType)) {
                    final VideoBean m2 = new VideoBean();
                    m2.setVideoId(programId);
                    m2.setProgramType(programType);
                    action = "videoColumnList";
                    object = m2;
                } else if ("audio".equals(programType)) {
                    final AudioBean m3 = new AudioBean();
                    m3.setAudioId(programId);
                    action = "audioColumnList";
                    object = m3;
                } else if (programType.equals("categoryVideo")) {
                    final VideoBean m4 = new VideoBean();
                    m4.setVideoId(programId);
                    m4.setProgramType(programType);
                    action = "categoryVideo";
                    object = m4;
                }
            } else if (activity.tabType == 0) {
                // Tab 0 sends a "subject" program to the subject list; any other type is treated
                // as news, with title and icon copied from the result.
                if ("subject".equals(programType)) {
                    final Subject s = new Subject();
                    s.setSubjectId(programId);
                    action = "subjectList";
                    object = s;
                } else {
                    final NewsBlogBean news = new NewsBlogBean();
                    news.setNewsId(programId);
                    news.setNewsTitle(item.getProgramName());
                    news.setIcon(item.getProgramImg());
                    action = "newsList";
                    object = news;
                }
            } else if (activity.tabType == 3) {
                // Tab 3 maps lottery, activity, snap and modern programs to their own bean and
                // action; other types fall through with no action.
                if ("lottery".equals(programType)) {
                    final LotteryBean lo = new LotteryBean();
                    lo.setLotteryId(programId);
                    action = "lotteryList";
                    object = lo;
                } else if ("activity".equals(programType)) {
                    final Campaign c = new Campaign();
                    c.setActivityId(programId);
                    action = "myCampaignListPage";
                    object = c;
                } else if ("snap".equals(programType)) {
                    final Snap p = new Snap();
                    p.setSnapId(programId);
                    action = "snapListPage";
                    object = p;
                } else if ("modern".equals(programType)) {
                    final LiveBroadBean l5 = new LiveBroadBean();
                    l5.setModernId(programId);
                    // The modern bean's type comes from the platform URL: any URL containing
                    // "spotlive-info/" yields "video", and everything else yields "newsPic".
                    if (item.getPlatformUrl().contains("spotlive-info/")) {
                        l5.setType("video");
                    } else {
                        l5.setType("newsPic");
                    }
                    action = "newsPicList";
                    object = l5;
                }
            } else if (activity.tabType == 4) {
                // Tab 4 routes straight through PageRouter with topicId or circleId and returns,
                // so it never reaches changeToPage.
                if ("topic".equals(programType)) {
                    hashMap.put("topicId", item.getProgramId());
                    PageRouter.openPage(activity, "topicDetailPage", hashMap, true);
                } else {
                    hashMap.put("circleId", item.getProgramId());
                    PageRouter.openPage(activity, "circleDetailPage", hashMap, true);
                }
                return;
            } else if (activity.tabType == 5 || activity.tabType == 7 || activity.tabType == 8) {
                // If encoding throws, the map has no "url" entry, but the webView page is still
                // opened.
                String url = item.getPlatformUrl();
                try {
                    hashMap.put("url", URLEncoder.encode(url, "utf-8"));
                } catch (Exception e) {
                    PrintLog.printDebug(BaseActivity.TAG, e.getMessage());
                }
                PageRouter.openPage(activity, "webView", hashMap, true);
                return;
            }
            // Any exception thrown while changing page is caught here and ignored, so a result
            // that cannot be routed leaves the user on this page.
            try {
                CommonUtils.changeToPage(activity, object, action);
            } catch (Exception ignored) {

            }
        } else if (activity.tabType == 1) {
            final String programId = item.getProgramId();
            hashMap.put("appInfoId", programId);
            PageRouter.openPage(activity, "mainAppInfoPage", hashMap, true);
        } else {
            // Every isZhuZhan tab other than 1 opens the web view the same way as tabs 5, 7 and 8
            // above.
            String url = item.getPlatformUrl();
            try {
                hashMap.put("url", URLEncoder.encode(url, "utf-8"));
            } catch (Exception e) {
                PrintLog.printDebug(BaseActivity.TAG, e.getMessage());
            }
            PageRouter.openPage(activity, "webView", hashMap, true);
        }
    }
}
