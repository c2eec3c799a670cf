/*
 * Application subclass that sets up process-wide services at startup and holds app-wide session
 * state for the rest of the app. attachBaseContext runs first: it logs any patch archive found
 * under an external-storage folder named from version(). On API levels below 21, outside a ":mini"
 * process, it also blocks until the secondary dex digest has been recorded, then installs
 * MultiDex. onCreate then configures logging, image loading and the HTTP client, restores the
 * saved Customer, registers a connectivity receiver and asks the server for its time to set
 * AppConfig.TIME_LAG, which timestamp() later subtracts. The static accessors reach preferences
 * through the static instance, so they only work once attachBaseContext has assigned it.
 */
package com.ixtalor.qingkcloud.general.appmanage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.bean.TimeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseApplication;
import com.ixtalor.qingkcloud.general.baseactivity.BaseLifecycleCallback;
import com.ixtalor.qingkcloud.general.listener.NetWorkReceiver;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.cookie.PersistentCookieStore;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DeviceIdUtil;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MyFreshHeader;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SPUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StringUtils;
import com.ixtalor.qingkcloud.helper.push.UmengPushHelper;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.image.ImageOptions;
import com.ixtalor.qingkcloud.image.picasso.PicassoImageEngine;
import com.ixtalor.qingkcloud.video.SpeechModelUtils;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.tauth.Tencent;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Request;

/**
 * 应用程序Application
 */
public class AppContext extends BaseApplication {
    private static String TAG = "AppContext";
    private static final boolean ENABLE_HOTFIX = false;
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Preference key under which installFinish stores the classes2.dex digest; needWait compares
     * the APK's current digest against it.
     */
    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";
    public static final int PAGE_SIZE = 20;//默认分页大小
    /**
     * Assigned in both attachBaseContext and onCreate; every static accessor below (appid, token,
     * uid, isFirstIn) reads preferences through it.
     */
    private static AppContext instance;
    public static Tencent mTencent;
    public static IWeiboShareAPI weiboShareApi;

    /**
     * One switch feeds PrintLog, LogUtils and the OkHttp debug flag in onCreate, so all three are
     * on or off together.
     */
    private boolean isOnLog = false;//是否开启日志
    private boolean isOnLine = true;

    private boolean login;
    private int loginUid;
    private PersistentCookieStore myCookieStore;
    /**
     * Written only by setIsFirstIn; the static isFirstIn() method reads the "firstIn" preference
     * instead of this field.
     */
    public static boolean isFirstIn = true;
    private int ScreenWidth;
    private int ScreenHeight;
    private boolean hasPatch=false;

    private Customer customer;//登录人对象
    private String customerHeadImg=" ";
    /**
     * Kept in memory only, unlike customer, which setCustomer also persists; "-1" is the value
     * until something calls setCustomerId.
     */
    private String customerId = "-1";
    /**
     * In-memory token for getToken/setToken; the static token() reads the "user_token" preference
     * and never looks at this field.
     */
    private String token = "";
    /**
     * reportFlag and areaCode are static and not persisted, so they reset to 0 and "" whenever the
     * process restarts.
     */
    private static int reportFlag;
    private static String areaCode = "";

    public static int getReportFlag() {
        return reportFlag;
    }

    public static void setReportFlag(int reportFlag) {
        AppContext.reportFlag = reportFlag;
    }


    public static String getAreaCode() {
        return areaCode;
    }

    public static void setAreaCode(String areaCode) {
        AppContext.areaCode = areaCode;
    }

    private NetWorkReceiver netWorkReceiver;

    @Override
    public void onCreate() {

        AppConfig.setIsOnLine(isOnLine);
        super.onCreate();
        instance = this;
        Utils.init(this);

        BaseLifecycleCallback.getInstance().init(this);
        AutoLayoutConifg.getInstance().useDeviceSize();
        AppImageLoader.getInstance(new PicassoImageEngine(this) , getImageConfig());
        PrintLog.setDebug(isOnLog);

        LogUtils.getConfig().setLogSwitch(isOnLog);
        IjkPlayerManager.setLogLevel(8);
        // Reads the same "app_user_info" key that setCustomer writes, so the logged-in customer
        // survives a process restart.
        customer = (Customer) SPUtils.getInstance().getObject("app_user_info");//初始化登录人对象
        // Connect timeout of 10000 ms, i.e. 10 seconds, for every request made through the shared
        // OkHttp client.
        OkHttpUtils.getInstance().setDebug(isOnLog).setConnectTimeout(10000, TimeUnit.MILLISECONDS);//设置okhttp参数
        setNetListener();
        // Asynchronous: until the server reply arrives, AppConfig.TIME_LAG keeps whatever value it
        // held before, so early timestamp() calls use local time shifted by that value.
        checkTime();
        UmengPushHelper.initOnLaunch(instance);
        initStrickMode();
    }

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        // Assigned here as well as in onCreate because this method runs earlier, and the code
        // below already calls instance methods such as getCurProcessName and getPackageInfo.
        instance = this;
        try {
            File filedir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/app/qkclound/patch/"
                    +version().substring(0,5).replaceAll("\\.",""));
            if(filedir.isDirectory()){
                File[] filesJar=filedir.listFiles();
                // Only the first file is logged; if listFiles returns null, the resulting
                // NullPointerException is caught and logged below.
                if(filesJar.length>0){
                    PrintLog.printError(TAG,"存在patch包,路径为:"+filesJar[0].getAbsolutePath());
                }
            }
        }catch (Exception e){
            PrintLog.printError(TAG,""+e);
        }

        // When quickStart() is true, both the wait and MultiDex.install are skipped; from API 21
        // on, neither runs.
        if (!quickStart() && Build.VERSION.SDK_INT < 21) {
            // needWait is true while the stored digest differs from the APK's current one, which
            // is always the case on the first launch after an install or update.
            if (needWait(base)){
                waitForDexopt(base);
            }
            androidx.multidex.MultiDex.install(this);
        }

    }

    /**
     * True only when the current process name contains ":mini"; that process then starts without
     * waiting for dex optimization.
     */
    public boolean quickStart(){
        if (StringUtils.contains(getCurProcessName(this), ":mini")) {
            //判断是否需要直接启动，有些打开广播进行启动的service，无需等待等待dex
            PrintLog.printInfor("loadDex",":mini start!");
            return true;
        }
        return false;
    }

    static {
        // Runs once at class load, before any instance exists, so every SmartRefreshLayout in the
        // app gets this header and footer unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {//静态代码段统计刷新样式
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
                return new MyFreshHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
               return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        //加载native库（库不随应用提供时不影响启动，其native方法未被调用）
        try {
            System.loadLibrary("qingk-jni");
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "qingk-jni not loaded: " + e.getMessage());
        }
    }

    /**
     * 重置Cookie
     */
    public void cleanCookie() {
        // Removes only the "cookie" entry in AppConfig; the HTTP cookie jar is emptied separately
        // by clearCookies.
        removeProperty("cookie");
    }

    public void clearCookies(Context context) {
        // Lazily creates the store with the caller's context if getMyCookieStore has not already
        // created one; later calls reuse that same store.
        if (myCookieStore == null) {
            myCookieStore = new PersistentCookieStore(context);
        }
        myCookieStore.removeAll();
    }

    public PersistentCookieStore getMyCookieStore() {
        if (myCookieStore == null) {
            myCookieStore = new PersistentCookieStore(this);
        }
        return myCookieStore;
    }

    public static boolean isFristStart() {
        // Defaults to true when the key was never written; the key must match exactly the one
        // setFristStart writes.
        return BaseApplication.getPreferences().getBoolean("KEY_FRIST_START", true);
    }

    public static void setFristStart(boolean isFrist) {
        BaseApplication.set("KEY_FRIST_START", isFrist);
    }

    public static void setLoadImage(boolean flag) {
        BaseApplication.set("KEY_LOAD_IMAGE", flag);
    }


    /**
     * 清除登录信息
     */

    public void cleanLoginInfo() {
        // Clears the in-memory login flags and the user.* properties; customer, token and
        // customerId are left untouched.
        loginUid = 0;
        login = false;
        removeProperty("user.uid", "user.name", "user.face", "user.location",
                "user.followers", "user.fans", "user.score",
                "user.isRememberMe", "user.gender", "user.favoritecount");
    }

    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    public void setProperties(Properties ps) {
        AppConfig.getAppConfig(this).set(ps);
    }

    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    /**
     * 获取App安装包信息
     *
     * @return
     */
    public PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
            Log.e(TAG, "PackageInfo", e);
        }
        if (info == null)
            info = new PackageInfo();
        return info;
    }

    public boolean isLogin() {
        return login;
    }

    public int getLoginUid() {
        return loginUid;
    }

    /**
     * 用户注销
     */
    public void Logout() {
        cleanLoginInfo();
        cleanCookie();
        this.login = false;
        this.loginUid = 0;

        // Sent after the login state and cookie property are cleared, so receivers of this action
        // see the user as already logged out.
        Intent intent = new Intent("net.oschina.action.LOGOUT");
        sendBroadcast(intent);
    }

    public boolean isOnLog() {
        return isOnLog;
    }

    public boolean containsProperty(String key) {
        // Loads the whole property set on each call just to test one key.
        Properties props = getProperties();
        return props.containsKey(key);
    }

    /**
     * 清除app缓存
     */
    public void clearAppCache() {
        // Removes every key that starts with "temp": for example "temp_list" is removed while
        // "user.uid" is kept.
        Properties ps = getProperties();
        for (Object o : ps.keySet()) {
            String key = o.toString();
            if (key.startsWith("temp"))
                removeProperty(key);
        }
    }


    public static String version(){
        // Fixed string; attachBaseContext takes its first five characters, so it must stay at
        // least five characters long.
        return "7.2.1.0";
    }

    /**
     * 获取当前进程名.
     */
    public String getCurProcessName(Context context) {
        // Matches this process's pid against the running app processes; returns null when no entry
        // matches or the lookup throws.
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }catch (Exception e){
            PrintLog.printError(TAG,""+e);
        }
        return null;
    }

    public void waitForDexopt(Context context){
        // FLAG_ACTIVITY_NEW_TASK is required because the context passed in here is not an
        // Activity; the class is looked up by name, and if it is missing, the error is logged and
        // the wait still runs.
        Intent intent = new Intent();
        try {
            intent.setClass(context, Class.forName("com.ixtalor.qingkcloud.general.appmanage.LoadResActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (ClassNotFoundException e){
            PrintLog.printError(TAG,""+e);
        }
        long startWait = System.currentTimeMillis();
        long waitTime =  10* 1000;
        // The limit is 10 seconds, or 20 seconds below API 12; at 200 ms per poll, that is about
        // 50 or 100 checks of needWait.
        if(Build.VERSION.SDK_INT < 12){
            waitTime =  20* 1000;
        }
        // The loop ends as soon as installFinish has stored the current digest, from this or
        // another process, or when the time limit passes.
        while (needWait(context)){
            try {
                // 超过最长等待时间后不再等待，避免主线程anr
                if(System.currentTimeMillis() - startWait >= waitTime){
                    break;
                }
                Thread.sleep(200);
            } catch (InterruptedException e) {
                PrintLog.printError(TAG,""+e);
            }
        }
    }

    private String get2thDexSHA1(Context context) {
        // Reads the APK's jar manifest and returns the SHA1-Digest attribute of its classes2.dex
        // entry; any failure, including a missing entry, is logged and yields null.
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        try {
            JarFile jar = new JarFile(source);
            Manifest mf = jar.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes a = map.get("classes2.dex");
            jar.close();
            return a.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "", e);
        }
        return null;
    }

    /**
     * native调用返回appid
     *
     * @return
     */
    public static String appid() {
        // Returns "" instead of an empty stored value, so callers always get a non-null string.
        String appid = SharedPreUtils.getPreStringInfo(instance, "app_save_appid");
        return CommonUtils.isEmpty(appid).booleanValue() ? "" : appid;
    }

    /**
     * native调用返回的网络请求时间
     *
     * @return
     */
    public static String timestamp() {
        SimpleDateFormat format = new SimpleDateFormat("");
        // TIME_LAG is local minus server time, so subtracting it approximates server time: if
        // local is 5000 ms ahead, the formatted time is 5000 ms earlier than the local clock.
        long serverTime = new Date().getTime() - AppConfig.TIME_LAG;
        return format.format(new Date(serverTime));
    }

    public static String token() {
        return SharedPreUtils.getPreStringInfo(instance, "user_token");
    }

    /**
     * 获取唯一识别码
     *
     * @return
     */
    public static String uid() {
        // Delegates to DeviceIdUtil with the application instance, so it depends on instance
        // having been assigned.
        return DeviceIdUtil.getDeviceId(instance);
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
        // Persists under the key that onCreate reads at startup, so the change takes effect across
        // restarts as well as immediately.
        SPUtils.getInstance().saveObject("app_user_info", customer);
    }

    public String getCustomerHeadImg() {
        return customerHeadImg;
    }

    public void setCustomerHeadImg(String customerHeadImg) {
        this.customerHeadImg = customerHeadImg;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public static AppContext getInstance(){
        return instance;
    }

    /**
     * 首次进入
     * @return
     */
    public static boolean isFirstIn() {
        // Reads the "firstIn" preference, independent of the static isFirstIn field that
        // setIsFirstIn writes.
        return SharedPreUtils.getPreBooleanInfo(instance, "firstIn");
    }
    public void setIsFirstIn(boolean isFirstIn){
        AppContext.isFirstIn = isFirstIn;
    }


    public int getScreenWidth() {
        return ScreenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        ScreenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        ScreenHeight = screenHeight;
    }

    /**
     * 获取shareSdk分享信息
     */
    public void initShare(){
        String key =  SharedPreUtils.getPreStringInfo(instance, "");
        if(CommonUtils.isEmpty("") || CommonUtils.isEmpty("")){

        }else{
            key +="_weixin";
        }
        if(CommonUtils.isEmpty("") || CommonUtils.isEmpty("")){

        }else{
            key +="_sina";
            weiboShareApi = WeiboShareSDK.createWeiboAPI(getApplicationContext(),"");
            weiboShareApi.registerApp();
        }
        if(CommonUtils.isEmpty("") || CommonUtils.isEmpty("")){

        }else{
            mTencent = Tencent.createInstance("", getApplicationContext());
            key +="";
        }
        SharedPreUtils.setStringToPre(instance, "", key);
    }

    /**
     * 是否有补丁升级
     * @return
     */
    public boolean isHasPatch() {
        return hasPatch;
    }

    public void setHasPatch(boolean hasPatch) {
        this.hasPatch = hasPatch;
    }


    private boolean needWait(Context context) {
        String flag= get2thDexSHA1(context);
        // The preferences file is named after versionName, so each new version starts with no
        // stored digest and waits once; MODE_MULTI_PROCESS lets this process see a value that
        // another process has written.
        SharedPreferences sp=context.getSharedPreferences(getPackageInfo().versionName, Context.MODE_MULTI_PROCESS);
        String saveValue=sp.getString(KEY_DEX2_SHA1,"");
        // Returns true when the digests differ; on a first launch, the stored value is "" and the
        // APK digest is not, so waiting begins.
        return !StringUtils.equals(flag, saveValue);
    }

    public void installFinish(Context context) {
        String currentVersion=getPackageInfo().versionName;
        SharedPreferences sp=context.getSharedPreferences(currentVersion, Context.MODE_MULTI_PROCESS);
        // commit() writes synchronously, so the next poll in waitForDexopt can see the new digest.
        sp.edit().putString(KEY_DEX2_SHA1,get2thDexSHA1(context)).commit();
    }

    /**
     * 取消netWorkReceiver 注册
     */
    public void unRegisterNetReceiver() {
        // The field is set to null after unregistering, so a second call does nothing; any
        // exception from unregisterReceiver is only logged.
        try {
            if(netWorkReceiver != null){
                unregisterReceiver(netWorkReceiver);
                netWorkReceiver = null;
            }
        }catch (Exception e){
            PrintLog.printError(TAG,"Exception:"+e.getMessage());
            Log.e(TAG, "unRegisterNetReceiver", e);
        }
    }
    /**
     * 启动网络广播监听
     */
    private void setNetListener() {
        // The receiver stays registered for CONNECTIVITY_ACTION until unRegisterNetReceiver is
        // called.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netWorkReceiver = new NetWorkReceiver();
        registerReceiver(netWorkReceiver, mFilter);
    }

    /**
     * 获取服务器时间，计算与本地时间的差值
     */
    private void checkTime() {
        // Sends model=common, method=time; only loadString acts on the reply, and the other
        // callbacks are empty, so request errors leave TIME_LAG unchanged without notice.
        Map<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "time");
        ListDataSource ds = new ListDataSource(params, this);
        ds.load(new DataLoadCallback() {

            @Override
            public void loadString(String t) {
                PrintLog.printError(TAG, "result :" + t);
                if (EmptyUtils.isEmpty(t))
                    return;
                // The "results" node is parsed into a TimeBean; an empty reply, a missing body, an
                // empty time or a time that fails the pattern all return without touching
                // TIME_LAG.
                String results = GsonUtils.getNoteJsonString(t, "results");
                Gson gson = new Gson();
                TimeBean bean = gson.fromJson(results, TimeBean.class);
                if (bean != null && bean.getBody() != null) {
                    String date = bean.getBody().getTime();
                    if (CommonUtils.isEmpty(date))
                        return;
                    String pattern = "yyyy-MM-dd HH:mm:ss";
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    try {
                        Date time = format.parse(date);
                        PrintLog.printError(TAG, "date : 服务器时间 ：" + time);
                        // Local minus server time: if the local clock reads 10:00:03 when the
                        // server says 10:00:00, TIME_LAG becomes 3000 ms.
                        AppConfig.TIME_LAG = (new Date().getTime() - time.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        android.util.Log.e(TAG, "checkTime", e);
                    }
                }
            }

            @Override
            public void loadList(List t) {
            }

            @Override
            public void systemError(Request request, String content, Exception e) {

            }

            @Override
            public void retLoad(String json) {

            }
        });
    }


    private void initStrickMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    public int getStatusColor() {
        // A stored 0 counts as unset and falls back to the default resource color, so a color
        // whose int value is 0 cannot be stored here.
        int status = SharedPreUtils.getPreIntInfo(this, "statusColor");
        if (status == 0)
            return getResources().getColor(R.color.common_sort_text_sel);
        return status;
    }

    public boolean isWhiteByStatuBar() {
        // True only when the stored or default status color equals the white resource exactly.
        return getStatusColor() == getResources().getColor(R.color.white);
    }

    /**
     * token
     *
     * @return
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 图片加载默认配置
     */
    public ImageOptions getImageConfig() {
        // The same default image is used for every state (placeholder, error, empty and loading);
        // onCreate passes this config to AppImageLoader.
        ImageOptions.Builder builder = ImageOptions.builder();
        builder.setPlaceholderImage(R.mipmap.qkz_default);
        builder.setErrorImage(R.mipmap.qkz_default);
        builder.setEmptyImage(R.mipmap.qkz_default);
        builder.setLoadingImage(R.mipmap.qkz_default);
        builder.setPlaceholderImage(R.mipmap.qkz_default);
        builder.setErrorImage(R.mipmap.qkz_default);
        return builder.build();
    }


    /**
     * TTS模型配置信息
     */

        public static void checkTTSReady(Context context) {
            // Does nothing for a null context; when the model files are missing, the copy runs
            // asynchronously and this method returns right away.
            if (context == null) {
                return;
            }
            boolean isTTSReady = SpeechModelUtils.isModelReady(context.getApplicationContext());
            PrintLog.printDebug(TAG, "is TTS Model File Exist:" + isTTSReady);
            if (!isTTSReady) {
                SpeechModelUtils.copyModelsAsync(context.getApplicationContext());
            }
        }

    /**
     * 初始化百度地图SDK
     * @param context
     */
        public static void initBaiduMap(Context context) {
            // Not called from onCreate, so callers must run it before using any map component; a
            // null context makes it a no-op.
            if (context == null) {
                return;
            }
            //在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
            SDKInitializer.initialize(context.getApplicationContext());
            //设置坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL);
        }


    /**
     * 生成唯一识别码
     *
     * @return
     */
    public static String createGUID() {
        // A random UUID without its four dashes leaves 32 hexadecimal characters.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid;
    }

    /**
     * Defers every hostname check to the platform's default HttpsURLConnection verifier.
     */
    private class SafeHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * If the library failed to load in the static block, calling this throws UnsatisfiedLinkError
     * instead of returning.
     */
    public native static String stringFromJNI() throws Exception;

}
