/*
 * Routes in-app page addresses to activities. An address is qk plus the app ID, then '://', a page
 * name and an optional query. buildUrl composes one and can open it, and navigate strips the
 * scheme or wraps web links as a webView page. openLocal then splits the page name from the query
 * into intent extras and may divert to the login screen. goActivity adds page-type extras and
 * loads the activity class the app config names for that page. getPath extracts only the page
 * name, and the remaining overloads forward to these methods.
 */
package com.ixtalor.qingkcloud.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ConfigHelpers;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:页面路由跳转
 */
public class PageRouter {
    private static String TAG = "RouteSkip";

    /**
     * Only paths containing '://' are handled; a null path or one without it is logged and
     * ignored. Example: for an address ending in '://videoDetail?id=5', openLocal receives
     * 'videoDetail?id=5'.
     */
    public static void navigate(Context context, String path, Boolean isActivity) {
        AppConfig.getAppID(context);
        if (path != null) {
            if (path.contains("://")) {
                String route_schema = path.substring(0, path.indexOf("://") + 2);
                String params = path.substring(path.indexOf("://") + 3, path.length());
                // A path starting with http, which covers https too, is passed whole as the url
                // parameter of the webView page; any other scheme passes only what follows '://'.
                if (route_schema != null) {
                    // 网页地址交给 webView 打开
                    openLocal(context, path.toLowerCase().startsWith("http") || path.toLowerCase().startsWith("https") ? "webView?url=" + path : params, isActivity);
                }
            } else {
                PrintLog.printError(TAG, "path合法性校验失败");
                return;
            }
        } else {
            PrintLog.printError(TAG, "path合法性校验失败");
            return;
        }
    }

    /**
     * Treats the context as an Activity, so no new-task flag is added.
     */
    public static void openPath(Context context, String path) {
        navigate(context, path, true);
    }

    private static void openLocal(Context context, String params, Boolean isActivity) {
        if (params == null) {
            PrintLog.printError(TAG, "params合法性校验失败 没有对应的跳转参数");
            return;
        } else {
            String model = params;
            Intent intent = new Intent();
            if (!isActivity) {
                // 非 Activity 的 context 需要新任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Map<String, String> map = new HashMap<>();
            PrintLog.printError(TAG, "localAPPSkip() called with: context = [" + context + "], params = [" + params + "], isActivity = [" + isActivity + "]");
            // Without '?', the whole params string is the page name and no extras are added. The
            // split uses the first '?', so for 'webView?url=X' the query is 'url=X' even when X
            // has its own '?'.
            if (params.contains("?")) {
                model = params.substring(0, params.indexOf("?"));
                String url = params.substring(params.indexOf("?") + 1, params.length());
                if (url != null && !url.equals("")) {
                    // For webView the query is not split on '&', so the 'url' extra is everything
                    // after the first 'url=' and keeps a web link's own query parameters intact.
                    if (model != null && model.equals("webView") && url.contains("url=")) {
                        // Links to the infopage path get their host replaced. The domain follows
                        // which API host AppConfig.REQUEST_URL contains, and when APP_ISEXAMINE is
                        // set a test host is used instead.
                        if (url.contains("mediaone.example/infopage")) {
                            String domain = "mediaone.example";
                            if (AppConfig.REQUEST_URL.contains("api.mediatwo.example") || AppConfig.REQUEST_URL.contains("apitest.mediaone.example")) {
                                domain = "mediatwo.example";
                            } else if (AppConfig.REQUEST_URL.contains("api.mediathree.example")) {
                                domain = "mediathree.example";
                            } else if (AppConfig.REQUEST_URL.contains("api.mediaone.example")) {
                                domain = "mediaone.example";
                            }
                            if (AppConfig.APP_ISEXAMINE && AppConfig.REQUEST_URL.contains("api.mediaone.example")) {
                                url = url.replace("mediaone.example/infopage", "mediatest.example/infopage");
                            } else if (AppConfig.APP_ISEXAMINE) {
                                url = url.replace("mediaone.example/infopage", "test." + domain + "/infopage");
                            } else {
                                url = url.replace("mediaone.example/infopage", domain + "/infopage");
                            }
                        }
                        intent.putExtra("url", url.substring(url.indexOf("url=") + 4, url.length()));
                        PrintLog.printError(TAG, "url : " + url.substring(url.indexOf("url=") + 4, url.length()));
                    } else {
                        // Each 'key=value' pair becomes a string extra split at its first '=', so
                        // 'a=b=c' gives key a and value 'b=c'.
                        String[] querys = url.split("&");
                        for (int i = 0; i < querys.length; i++) {
                            String query = querys[i];
                            // A pair containing isNeedLogin is checked before its '=' test and
                            // diverts to LoginActivity when the user is not logged in. The intent
                            // then carries only the extras added before that pair, and the target
                            // page is not opened. From an Activity, the result returns with
                            // request code 1000.
                            if (query.contains("isNeedLogin")) {
                                PrintLog.printDebug(TAG, "isNeedLogin:" + CommonUtils.isLogin(context));
                                if (!CommonUtils.isLogin(context)) {
                                    intent.setClass(context, LoginActivity.class);
                                    if (context instanceof Activity) {
                                        ((Activity) context).startActivityForResult(intent, 1000);
                                    } else {
                                        context.startActivity(intent);
                                    }
                                    return;
                                }
                            }
                            if (!query.contains("=")) continue;
                            intent.putExtra(query.substring(0, query.indexOf("=")), query.substring(query.indexOf("=") + 1, query.length()));
                            map.put(query.substring(0, query.indexOf("=")), query.substring(query.indexOf("=") + 1, query.length()));
                            PrintLog.printError(TAG, "key :" + query.substring(0, query.indexOf("=")) + " >>>>>>>>>> value : " + query.substring(query.indexOf("=") + 1, query.length()));
                        }
                    }
                }
            }
            // Logging only: each extra is printed before launch.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    PrintLog.printError(TAG + "---Bundle Content", "Key=" + key + ", " + "content=" + bundle.getString(key));
                }
            }
            PrintLog.printError(TAG, "model :" + model);
            goActivity(context, intent, model);
        }
    }

    /**
     * Example: path 'loginPage' with params {id=5} yields qk plus the app ID, then
     * '://loginPage?id=5'. Pairs are joined with '&' in the map's key order, and values are
     * appended as they are. deleteCharAt removes the trailing '&', or the '?' itself when the map
     * is empty. With isNavigate true, the address is also opened through openPath.
     */
    public static String buildUrl(Context context, String path, Map<String, String> params, Boolean isNavigate) {
        String appID = AppConfig.getAppID(context);
        StringBuilder uri = new StringBuilder("qk" + appID + "://" + path);
        if (params != null) {
            uri.append("?");
            for (String key : params.keySet()) {
                uri.append(key + "=" + params.get(key) + "&");
            }
            uri.deleteCharAt(uri.length() - 1);
        }
        if (isNavigate) {
            openPath(context, uri.toString());
        }
        return uri.toString();
    }

    /**
     * Works in two steps: the page name picks a code, then the code picks an extra to add. Names
     * not listed get code -1 and no extra but are still launched, and the target class is whatever
     * the app config maps the page name to.
     */
    private static void goActivity(Context mContext, Intent intent, String model) {
        try {
            LogUtils.d(TAG, "goActivity---model---" + model + "---intent--" + intent);
            Map<String, Object> config = CommonUtils.getConfig(mContext);
            int activity;
            switch (model) {
                case "videoDetail":
                    activity = 4;
                    break;
                case "singleLiveVideo":
                    activity = 2;
                    break;
                case "liveVideoDetail":
                    activity = 0;
                    break;
                case "categoryVideoDetail":
                    activity = 5;
                    break;
                case "singleLiveAudio":
                    activity = 3;
                    break;
                case "liveAudioDetail":
                    activity = 1;
                    break;

                case "audioDetail":
                    activity = 6;
                    break;
                case "campaignDetail":
                    activity = 7;
                    break;
                case "newsPicDetail":
                    activity = 8;
                    break;
                case "lotteryDetail":
                    activity = 9;
                    break;
                case "lotteryDetailPage":
                    activity = 10;
                    break;
                case "thirdParty":
                    activity = 11;
                    break;
                case "mixLive":
                    activity = 12;
                    break;
                case "volunteeredit":
                    activity = 13;
                    break;
                default:
                    activity = -1;
                    break;
            }
            // Live pages (codes 0 to 3) and on-demand pages (4 to 6) set videoType, while the
            // others set pageType or a web style; codes 9 and 10 both set lotteryDetailPage.
            switch (activity) {
                case 0:
                    intent.putExtra("videoType", "liveVideo");
                    break;
                case 1:
                    intent.putExtra("videoType", "liveAudio");
                    break;
                case 2:
                    intent.putExtra("videoType", "liveVideo");
                    break;
                case 3:
                    intent.putExtra("videoType", "liveAudio");
                    break;
                case 4:
                    intent.putExtra("videoType", "video");
                    break;
                case 5:
                    intent.putExtra("videoType", "categoryVideo");
                    break;
                case 6:
                    intent.putExtra("videoType", "audio");
                    break;
                case 7:
                    intent.putExtra("pageType", "campaignDetail");
                    break;
                case 8:
                    intent.putExtra("pageType", "newsPicDetail");
                    break;
                case 9:
                    intent.putExtra("pageType", "lotteryDetailPage");
                    break;
                case 10:
                    intent.putExtra("pageType", "lotteryDetailPage");
                    break;
                case 11:
                    intent.putExtra("web_page_style", "facilitateList");
                    break;
                case 12:
                    // 跳转新闻资讯
                    PrintLog.printDebug(TAG, "==直接跳转到新闻资讯==");
                    intent.putExtra("pageType", "mixLive");
                    break;
                case 13:
                    // Defaults volunteerInfoRoute to "0" only when the query did not supply it.
                    if (EmptyUtils.isEmpty(intent.getStringExtra("volunteerInfoRoute"))) {
                        intent.putExtra("volunteerInfoRoute", "0");
                    }
                    break;
                default:
                    break;
            }

            // If the config gives no loadable class name for the page, the exception is caught
            // below and only printed, so nothing opens.
            String tag = ConfigHelpers.GetValue(model, config);
            Class cls = Class.forName(tag);
            intent.setClass(mContext, cls);
            PrintLog.printError(TAG, "goActivity--跳转地址：" + tag);
            if (intent != null) {
                PrintLog.printError(TAG, "goActivity--跳转地址：" + intent.toString());
            }
            // Launches with the flags openLocal set; a non-Activity caller relies on the new-task
            // flag added there.
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text between '://' and the first '?', for example 'videoDetail' for a path
     * ending in '://videoDetail?id=5'. It returns null when the path is null or lacks '://'.
     */
    public static String getPath(Context context, String path) {
        AppConfig.getAppID(context);
        if (path != null) {
            if (path.contains("://")) {
                String paths = path.split("://")[1];
                String url = paths;
                if (paths.contains("?")) {
                    url = paths.split("\\?")[0];
                }
                return url;
            }
        }
        PrintLog.printError(TAG, "path合法性校验失败");
        return null;
    }

    // ------------------------------------------------ 调用方使用的其他写法
    public static String navigate(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    /**
     * These overloads return buildUrl's result for the same arguments, and also open the page when
     * the last flag is true.
     */
    public static String open(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    public static String openPage(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    public static String route(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    public static String startPage(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    public static String jumpToPage(Context context, String page, Map<String, String> params, Boolean go) { return buildUrl(context, page, params, go); }
    /**
     * These forward to openPath, navigate or getPath; the two-argument forms treat the context as
     * an Activity.
     */
    public static void openPage(Context context, String path) { openPath(context, path); }
    public static void openUrl(Context context, String path) { openPath(context, path); }
    public static void openUrl(Context context, String path, boolean isActivity) { navigate(context, path, isActivity); }
    public static void openPath(Context context, String path, boolean isActivity) { navigate(context, path, isActivity); }
    public static String resolvePageType(Context context, String path) { return getPath(context, path); }
}
