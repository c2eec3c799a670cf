/*
 * Routes a tap on one entry of a home-page layout bar to its destination. It drops rapid repeat
 * taps. When the host HomePageActivity is in live-circle mode, it records that mode in shared
 * preferences and tries to switch to a matching in-page recommend tab, and the first match ends
 * the click. Otherwise the target URL chooses the next screen: DiscoveryActivity, QkhHomeActivity,
 * or PageRouter with targetName and ad_style query parameters appended. bar.context must be a
 * HomePageActivity, because it is cast unconditionally.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.DiscoveryActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhHomeActivity;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.List;

class LayoutBarClickListener implements View.OnClickListener {
    /**
     * The owning bar; it supplies context and ad_style for the click.
     */
    final IndexLayoutBar bar;
    /**
     * The tapped entry; it supplies the target URL, display name and recommend type.
     */
    final LayoutBar.Layout layout;

    LayoutBarClickListener(IndexLayoutBar bar, LayoutBar.Layout layout) {
        this.bar=bar;
        this.layout=layout;
    }

    @Override
    public void onClick(View v) {
LogUtils.d("--indexlayoutbar---onclick---");
        String temUrl = "";
        // A tap that CommonUtils.isFastClick reports as too quick is ignored entirely.
        if(CommonUtils.isFastClick()){

        }else{
            String targetUrl = layout.getTargetUrl();
            LogUtils.d("--indexlayoutbar--onclick--context---"+bar.context);
            // This cast throws ClassCastException if the bar was built with any other Context.
            HomePageActivity activity = (HomePageActivity) bar.context;
            // temUrl keeps the part before the first '?', e.g. "a/b?componentId=5" gives "a/b".
            // The length check guards inputs such as "?" that split to an empty array.
            if (!CommonUtils.isEmpty(targetUrl) && targetUrl.split("\\?").length > 0) {
                temUrl = targetUrl.split("\\?")[0];
            }
            LogUtils.d("--indexlayoutbar-onclick", "---targetUrl---" + targetUrl + "--temUrl--" + temUrl);

            LogUtils.d("--indexlayoutbar-onclick","---是否导航---"+activity.getLiveCircle());
            // Tab switching inside the activity is only tried in live-circle mode; the URL-based
            // navigation below runs only if no tab matched.
            if (activity.getLiveCircle()) {
                LogUtils.d("--indexlayoutbar--onclick--getLiveCircle---");
                SharedPreUtils.setBooleanToPre(bar.context, "wuawtopbuaoostdpxwttxpdqawqqtbts_hasLiveModel", activity.getLiveCircle());
                if (!CommonUtils.isEmpty(targetUrl) && targetUrl.contains("liveCircle")) {
                    //圈子名称
                    SharedPreUtils.setStringToPre(bar.context, "wuawtopbuaoostdpxwttxpdqawqqtbts_liveCircleName", layout.getName());
                }

                // The first tab whose position equals the URL's componentId value is handled, and
                // the branch order decides the action. An empty recommendType always matches the
                // first test, because contains("") is true.
                List<IndexTabView> recomTabList = activity.getRecomTabList();
                for (int i = 0; i < recomTabList.size(); i++) {
                    IndexTabView tempTab = recomTabList.get(i);
                    String componentId = tempTab.getTabBar().getPosition();
                    String recommendType = tempTab.getTabBar().getRecommendType();
                    LogUtils.d("----indexlayoutbar---onclick", "--组件ID---" + componentId + "-类型：--" + tempTab.getTabBar().getRecommendType());
                    // componentId comes from the tab and must be non-null here, since equals is
                    // called on it.
                    if (componentId.equals(CommonUtils.getValueByName(targetUrl, "componentId"))) {
                        if (targetUrl.contains(recommendType)) {
                            tempTab.changeToPage();
                            return;
                        } else if (targetUrl.contains("sitenavigation")) {
                            ((HomePageActivity) bar.context).switchIndexFound(componentId);
                            return;
                        } else if (targetUrl.contains("qkmarktuijian") || targetUrl.contains("qkmarkneirongtuijian")) {
                            ((HomePageActivity) bar.context).switchIndexQKHao(componentId);
                            return;
                        } else if (targetUrl.contains("qingkliandong")) {
                            ((HomePageActivity) bar.context).switchIndexQKLinkage(componentId);
                            return;
                        }else if (TextUtils.equals(recommendType,layout.getRecommendType())){
                            tempTab.changeToPage();
                            return;
                        }
                    }
                }
            }
            LogUtils.d("--indexlayoutbar--onclick----sitenavigation");
            // The same sitenavigation and qkmark markers are reached here when no tab matched or
            // when not in live-circle mode. These branches open standalone activities instead.
            if (!CommonUtils.isEmpty(targetUrl) && targetUrl.contains("sitenavigation")) {
                DiscoveryActivity.startActivity(bar.context);
            } else if (!CommonUtils.isEmpty(targetUrl) && (targetUrl.contains("qkmarktuijian") || targetUrl.contains("qkmarkneirongtuijian"))
                    && !CommonUtils.isEmpty(targetUrl) && targetUrl.contains("componentId=")) {
                // A qkmark URL only opens QkhHomeActivity when it also carries componentId=.
                // Otherwise it falls through to the generic router.
                LogUtils.d("-跳转轻快号主页---indexlayoutbar---componentId--"+CommonUtils.getValueByName(targetUrl, "componentId"));
                QkhHomeActivity.startAcivity(bar.context);
            }
            else {
                LogUtils.d("--indexlayoutbar--onclick----webView");
                // A null URL has nowhere to go. An empty URL still reaches PageRouter.
                if (targetUrl == null) {
                    return;
                }
                // URLs whose path ends in "webView" are passed through unchanged. For all others,
                // the parameters are appended with '&' or '?' depending on whether a query exists,
                // e.g. "x?a=1" becomes "x?a=1&targetName=N&ad_style=S" and "x" becomes
                // "x?targetName=N&ad_style=S".
                if (!temUrl.endsWith("webView")) {
                    if (layout.getTargetUrl().contains("?")) {
                        targetUrl = layout.getTargetUrl() + "&targetName=" + layout.getName() + "&ad_style=" + bar.ad_style;
                    } else {
                        targetUrl = layout.getTargetUrl() + "?targetName=" + layout.getName() + "&ad_style=" + bar.ad_style;
                    }
                }
                PrintLog.printError("IndexLayoutBar--onclick-", "跳转地址2222：" +targetUrl);
                PageRouter.openPage(bar.context, targetUrl);
            }
        }

    }
}
