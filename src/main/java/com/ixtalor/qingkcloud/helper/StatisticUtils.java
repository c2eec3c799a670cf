/*
 * Singleton that forwards app events to StatisticsMainInit, gated by the isStatistic flag set
 * through setIsStatistic. Most reports send the "userName" stored in SharedPreUtils when
 * CommonUtils.isLogin is true, and an empty string otherwise. The static helpers collect device
 * id, version, IP address and network type for sdkInit. Playback reports can start a
 * RemainderTimer that repeats the report each minute until the remaining length runs out; the
 * timer reads the outer isLive field and its own copied ids.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;

import com.azhon.appupdate.utils.LogUtil;
import com.blankj.utilcode.util.LogUtils;
import com.example.sdk.statisticssdk.StatisticsMainInit;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 统计工具类
 */

public class StatisticUtils {

    /**
     * Tag for the LogUtils debug lines written by the report methods.
     */
    private static final String Tag = "STATISTICS_SDK";


    /*网络状态：WIFI*/
    public static final String NETWORK_WIFI = "1";
    /*网络状态：移动网络*/
    public static final String NETWORK_MOBILE = "2";
    /*未知*/
    public static final String NETWORK_CLASS_UNKNOWN = "0";

    /*地区编码上报标志的键*/
    public static final String REPORT_FLAG = "report_flag";
    /*地区编码的键*/
    public static final String AREA_CODE = "area_code";


    /**
     * Set by videoLivePlay and videoLivePlaySingle; RemainderTimer reads this field on every tick,
     * so a later call changes what a running timer reports.
     */
    private boolean isLive = false;
    static StatisticUtils single;
    /**
     * Overwritten by videoLivePlay with contentLen minus curentLen and then used as the timer's
     * total duration.
     */
    private long remainTime = 30 * 60L;
    /**
     * At most one timer is held; stopRemainTimer cancels and clears it before videoLivePlay
     * creates a replacement.
     */
    private RemainderTimer remainderTimer;

    /**
     * False until setIsStatistic(true); while false the report methods only write their log line.
     */
    private boolean isStatistic;


    /**
     * Static synchronized, so it locks the same class monitor as getInstance. Any exception, such
     * as a label resource that cannot be resolved, yields null.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            LogUtil.d("statistic","appName-------------"+context.getResources().getString(labelRes));
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        // Whatever was stored under app_save_uid, or an empty string when it is absent or the
        // context is null.
        String deviceId = SharedPreUtils.getPreStringInfo(context, "app_save_uid");
        LogUtil.d("statistic","deviceId-------------"+deviceId);
        return deviceId;
    }

    public static String getIPAddress(Context context) {

        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // Returns null when there is no connected active network, or when the type is neither
        // mobile nor Wi-Fi.
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            //移动网络
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                try {
                    // On mobile data it takes the first non-loopback IPv4 address in interface
                    // enumeration order; if none is found, or a SocketException occurs, control
                    // falls through to return null.
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    LogUtil.d("statistic", "ip-------------" + inetAddress.getHostAddress());
                                    return inetAddress.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                //wifi连接
            } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                // WifiInfo gives the address as an int, which is converted to dotted form.
                String ip = intIP2StringIP(mWifiInfo.getIpAddress());
                LogUtil.d("statistic", "ip-------------" + ip);
                return ip;
            }
        }
        return null;

    }

    public static StatisticUtils getInstance() {
        // Locks on every call rather than only on first creation; all callers share the one
        // instance.
        synchronized (StatisticUtils.class) {
            {
                if (single == null) {
                    single = new StatisticUtils();
                }
            }
        }
        return single;

    }

    public static String getNetWorkStatus(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // The returned codes match NETWORK_CLASS_UNKNOWN, NETWORK_WIFI and NETWORK_MOBILE.
        String netStatus = "0";
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            int netType = mNetworkInfo.getType();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                netStatus = "1";//WIFI
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                netStatus = "2";//移动网络
            } else {
                netStatus = "0";//未知
            }

        }
        LogUtil.d("statistic", "netStatus-------------" + netStatus);
        return netStatus;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays empty if the package lookup throws NameNotFoundException.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.d("statistic", "versionName-------------"+versionName);

        return versionName;
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }


    /**
     * Reports a live heartbeat; callers in this class always pass 60 as hbLen. Exceptions from the
     * SDK are printed and swallowed.
     */
    private void livePlay(String sourceId, String sourceName, int hbLen) {
        LogUtils.d(Tag, "livePlay() called with: sourceId = [" + sourceId + "], sourceName = [" + sourceName + "], hbLen = [" + hbLen + "]");
        try {
            if (isStatistic) {
                StatisticsMainInit.livePlay(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", sourceId, sourceName, hbLen);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startCountTime() {
        remainderTimer = new RemainderTimer(remainTime, 60 * 1000);
        remainderTimer.start();
    }

    /**
     * isComplete is 0 for an ongoing play and 1 for a finished one, as the callers below pass it.
     */
    private void videoPlay(String sourceId, String programName, int contentLen, int isComplete) {
        try {
            LogUtils.d(Tag, "videoPlay() called with: sourceId = [" + sourceId + "], programName = [" + programName + "], contentLen = [" + contentLen + "], isComplete = [" + isComplete + "]");

            if (isStatistic) {
                LogUtils.d(Tag, "videoPlay:" + "-isStatistic--" + isStatistic);

                StatisticsMainInit.newsVideoPlay(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", sourceId, programName, contentLen, isComplete);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 1、用户登录日志
     */

    public void appLogin() {
        try {
            LogUtils.d(Tag, "appLogin:" + "-isStatistic--" + isStatistic);
            if (isStatistic) {
                // Sends the stored user name without checking CommonUtils.isLogin, unlike the
                // other reports.
                StatisticsMainInit.appLogin(SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 2、用户启动APP日志，上报固定的参数，传入的参数不使用
     */

    public void appStart(String ylodOsVer, String ylcoresVer) {
        try {
            LogUtils.d(Tag, "appStart:" + "-isStatistic--" + isStatistic);
            if (isStatistic) {
                // Passes two fixed string constants; ylodOsVer and ylcoresVer are ignored.
                StatisticsMainInit.appStart("\u624b\u673a\u53f0", "\u56db\u5ddd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 3、用户关闭APP日志
     */

    public void appStop() {
        try {
            LogUtils.d(Tag, "appStop:" + "-isStatistic--" + isStatistic);
            if (isStatistic) {
                StatisticsMainInit.appStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4、用户评论日志
     *
     * @param programId
     * @param programName
     * @param commentCont 评论/留言开放式文本
     */

    public void commentaryLog(String programId, String programName, String commentCont) {
        try {
            LogUtils.d(Tag, "commentaryLog:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.commentaryLog(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", programId, programName, commentCont);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 5、用户进入页面
     */

    public void enterActLog() {
        LogUtils.d(Tag, "enterActLog:" + "-isStatistic--" + isStatistic);
        // Enter and exit are sent as newsInfoVisit with empty ids and a visit type of "0" or "1".
        // The log line is written even when isStatistic is false.
        newsInfoVisit("", "", "", "0");
    }

    /**
     * 6、用户离开页面
     */

    public void exitActLog() {
        LogUtils.d(Tag, "exitActLog:" + "-isStatistic--" + isStatistic);
        newsInfoVisit("", "", "", "1");
    }


    /**
     * 上报用户操作信息
     *
     * @param programId
     * @param programName
     * @param operType    活动操作内容
     */
    public void newsInfoCollect(String programId, String programName, String operType) {
        try {
            LogUtils.d(Tag, "newsInfoCollect:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.newsInfoCollect(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", programId, programName, operType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上报资讯访问信息，vistType 为 "0" 表示进入，"1" 表示离开
     */

    public void newsInfoVisit(String programId, String programName, String commentCont, String vistType) {
        try {
            LogUtils.d(Tag, "newsInfoVisit:" + "-isStatistic--" + isStatistic);
            if (isStatistic) {
                StatisticsMainInit.newsInfoVisit(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", programId, programName, commentCont, vistType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 7、用户举报信息时
     */

    public void reportLog(String programId, String programName) {
        try {
            LogUtils.d(Tag, "reportLog:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.reportLog(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", programId, programName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 初始化统计 SDK
     */

    public void sdkInit(Context context, String openId) {
        try {
            LogUtils.d(Tag, "sdkInit:" + "-isStatistic--" + isStatistic);
            if (isStatistic) {
                // Gathers the device fields at call time; the IP may be null when the network is
                // down or not mobile or Wi-Fi.
                StatisticsMainInit.SDKInit(openId, getDeviceId(context), getVersionName(context), getIPAddress(context), getNetWorkStatus(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 8、用户搜索时
     *
     * @param keywords 对搜索词进行上报
     */

    public void searchLog(String keywords) {
        try {
            LogUtils.d(Tag, "searchLog:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.searchLog(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", keywords);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    设置是否进行统计上报
     */
    public void setIsStatistic(boolean isStatistic) {
        // Nothing here reports past events; the flag only affects calls made after it changes.
        this.isStatistic = isStatistic;
    }

    /**
     * 9、点击分享时
     *
     * @param sourceId   文章id
     * @param sourceName 文章名称
     * @param shareType  分享方式
     */

    public void shareLog(String sourceId, String sourceName, int shareType) {
        try {
            LogUtils.d(Tag, "shareLog:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.shareLog(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", sourceId, sourceName, shareType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void stopRemainTimer() {
        // Safe to call repeatedly; nulling the field lets videoLivePlay tell that no timer is
        // running.
        if (remainderTimer != null) {
            remainderTimer.cancel();
            remainderTimer = null;
        }
    }

    /**
     * 点赞日志
     *
     * @param sourceId     文章id
     * @param sourceName   文章名称
     * @param thumbsUpType 点赞方式
     */

    public void thumbsUpLog(String sourceId, String sourceName, int thumbsUpType) {
        try {
            LogUtils.d(Tag, "shareLog:" + "-isStatistic--" + isStatistic);

            if (isStatistic) {
                StatisticsMainInit.thumbsUpLog(CommonUtils.isLogin(AppContext.getInstance()) ? SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "userName") : "", sourceId, sourceName, thumbsUpType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 视频/音频/直播播放日志，未播完时启动定时器按分钟上报
     *
     * @param isLive     是否是直播
     * @param sourceId   绑定内容id
     * @param sourceName 绑定内容名称
     */

    public void videoLivePlay(boolean isLive, String sourceId, String sourceName, long contentLen, long curentLen) {
        LogUtils.d(Tag, "videoLivePlay() called with: isLive = [" + isLive + "], sourceId = [" + sourceId + "], programName = [" + sourceName + "], contentLen = [" + contentLen + "], currentLen = [" + curentLen + "]");
        // Equal lengths mean playback finished, so the timer is stopped and nothing is reported.
        // Otherwise it reports once immediately and replaces any timer with one for the remaining
        // length. For example, contentLen 300000 and curentLen 60000 give a 240000 timer that
        // ticks about every 60000 and finishes after roughly four intervals.
        if (isStatistic) {
            this.isLive = isLive;
            if (contentLen == curentLen) {
                stopRemainTimer();
            } else {
                remainTime = contentLen - curentLen;
                // A position past the end returns here before the old timer is stopped, so any
                // running timer keeps reporting.
                if (remainTime < 0)
                    return;

                if (isLive) {
                    livePlay(sourceId, sourceName, 60);

                } else {
                    videoPlay(sourceId, sourceName, (int) contentLen, 0);

                }
                stopRemainTimer();
                remainderTimer = new RemainderTimer(remainTime, 60 * 1000);
                // The setters must run before start, because ticks read these fields; isComplete 0
                // makes each tick report an unfinished play, while onFinish reports 1.
                remainderTimer.setSourceId(sourceId).setProgramName(sourceName).setContentLen((int) contentLen).setIsComplete(0);
                remainderTimer.start();
            }

        }
    }


    /**
     * Sends one report and never starts or stops the timer, but it does overwrite isLive, which a
     * running timer reads.
     */
    public void videoLivePlaySingle(boolean isLive, String sourceId, String sourceName, long contentLen, long curentLen) {
        LogUtils.d(Tag, "videoLivePlay() called with: isLive = [" + isLive + "], sourceId = [" + sourceId + "], programName = [" + sourceName + "], contentLen = [" + contentLen + "], currentLen = [" + curentLen + "]");
        if (isStatistic) {
            this.isLive = isLive;
            if (isLive) {
                livePlay(sourceId, sourceName, 60);

            } else {
                videoPlay(sourceId, sourceName, (int) contentLen, contentLen == curentLen ? 1 : 0
                );

            }

        }
    }

    /**
     * An inner class, so it reads the outer isLive field and calls the outer livePlay and
     * videoPlay, which still check isStatistic on each report.
     */
    class RemainderTimer extends CountDownTimer {

        String sourceId;
        String programName;
        int contentLen;
        int isComplete;

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public RemainderTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Repeats the report on each interval, using the ids copied in by the setters.
            if (isLive) {
                livePlay(sourceId, programName, 60);
            } else {
                videoPlay(sourceId, programName, contentLen, isComplete);
            }
        }

        @Override
        public void onFinish() {
            // On expiry a non-live play is reported as complete (1), whatever isComplete holds.
            if (isLive) {
                livePlay(sourceId, programName, 60);
            } else {
                videoPlay(sourceId, programName, contentLen, 1);
            }

        }


        public RemainderTimer setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public RemainderTimer setProgramName(String programName) {
            this.programName = programName;
            return this;
        }

        public RemainderTimer setContentLen(int contentLen) {
            this.contentLen = contentLen;
            return this;
        }


        public RemainderTimer setIsComplete(int isComplete) {
            this.isComplete = isComplete;
            return this;
        }
    }


}
