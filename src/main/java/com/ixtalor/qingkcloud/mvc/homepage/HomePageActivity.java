/*
 * Home screen host activity. A single content container, R.id.contentLayout, shows one fragment at
 * a time, and the switchIndex* and changeToFragment methods replace it. Each of them reuses a
 * static fragment instance held by the fragment class when one exists and builds a new one
 * otherwise. curFragment records what is on screen, and the back key, activity results and web
 * file choosers are routed according to it. The bottom bar has two fixed tabs plus IndexTabViews
 * built from server data in setBottomBar, and changeIcon keeps exactly one highlight in step with
 * the page. Push, share, statistics, device reporting, map, TTS and permission requests all wait
 * for the stored privacy-agreement flag, and exitApp clears every static fragment holder through
 * cleanInstance.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.BottomNavbar;
import com.ixtalor.qingkcloud.bean.RecomNavBar;
import com.ixtalor.qingkcloud.bean.StatisticBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.helper.push.UmengPushHelper;
import com.ixtalor.qingkcloud.mvc.campaign.CampainListFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.ZhuZhanCommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexTabView;
import com.ixtalor.qingkcloud.mvc.integration.IntegrtionListFragment;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveBroadListFragment;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoListFragement;
import com.ixtalor.qingkcloud.mvc.lottery.LotteryListFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment.DiscoveryFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.RecomGoodsFragment;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.QkhHomeFragment;
import com.ixtalor.qingkcloud.mvc.qklinked.fragment.QklinkedFragment;
import com.ixtalor.qingkcloud.mvc.qkmall.QkMallFragment;
import com.ixtalor.qingkcloud.mvc.subject.SubjectListFragment;
import com.ixtalor.qingkcloud.mvc.video.CategoryListFragment;
import com.ixtalor.qingkcloud.mvc.video.VideoListFragment;
import com.ixtalor.qingkcloud.mvc.webpage.WebFragment;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用首页入口 Activity,该Activity中包含了首页中的所有Fragment
 */
public class HomePageActivity extends BaseActivity {

    /**
     * ButterKnife binds this in onCreate, but initView, initButtomNavgation and showFooter
     * reassign it from R.id.buttom_nag_layout, so after any of them it holds that layout and not
     * the recomTabLayout view.
     */
    @BindView(R.id.recomTabLayout)
    LinearLayout mBottomRootView;// 底部导航脚
    //导航栏
    @BindView(R.id.index_tabs)
    LinearLayout linearBar;

    @BindView(R.id.left_title_text) TextView leftTitleTextView;
    @BindView(R.id.logo_image) RecyclableImageView logoImage;

    @BindView(R.id.index_toolbar) RelativeLayout indexToolBar;
    @BindView(R.id.toolbar_user) ImageButton toolbarUser;//用户区域
    @BindView(R.id.toolbar_search) ImageButton toolbarSearch;//搜索

    /**
     * initButtomNavgation looks these fixed-tab views up again by the same ids. changeIcon
     * null-checks them before use.
     */
    @BindView(R.id.index_shouYeIcon) TextView mainTabShoueYeImgIcon;// 底部导航脚首页图片
    @BindView(R.id.index_shouYeText) TextView mainTabShoueYeText;// 底部导航脚首页文字

    @BindView(R.id.index_myIcon) TextView mainTabWodeImgIcon;// 底部导航脚我的图片
    @BindView(R.id.index_myText) TextView mainWodeText;// 底部导航脚我的文字

    @BindView(R.id.index_footXiaoxi) ImageView footXiaoXi;//底部导航脚消息

    @BindView(R.id.headXiaoxi) ImageView headXiaoXi;//头部消息提示
    @BindView(R.id.toolbar_share) ImageButton toolbarShare;// 头部分享按钮

    @BindView(R.id.topStatusView) View topStatusView;

    @BindView(R.id.home_top_back) ImageView homeTopBack;//顶部返回按钮

    TextView tooBarTitle;

    /**
     * These callbacks are passed to the push agent's enable or disable call in initPush, depending
     * on the "isOpenTuiSong" preference.
     */
    public IUmengCallback mEnableCallback = new PushEnableCallback(this);
    public IUmengCallback mDisableCallback = new PushDisableCallback(this);
    private PushAgent mPushAgent;
    public boolean hasUnreadMessage = false;
    /**
     * initPush registers this handler on the push agent before enabling or disabling push, so
     * notification taps are delivered to PushClickHandler.
     */
    UmengNotificationClickHandler notificationClickHandler = new PushClickHandler(this);

    /**
     * initView creates this through IndexFragment.getInstance() and commits it directly as the
     * first content fragment.
     */
    private IndexFragment indexFragment;
    /**
     * Created only by permissionCheck, after the agreement flag and API-level checks pass. It
     * stays null otherwise, which is why onStop null-checks it before release.
     */
    PermissionManager permissionHelper;

    /**
     * 保存当前正在显示的Fragment
     */
    VisibilityFragment curFragment;
    private boolean isShowFooter;

    /**
     * Static, so the value outlives a single activity instance. initButtomNavgation sets it true,
     * and switchIndexCommunity copies it into a preference.
     */
    public static Boolean isLiveCircle = false;
    /**
     * Static handle to the running activity. initView sets it and cleanInstance clears it.
     * changeIcon(String) and the patch branch of exitApp read it, so they rely on initView having
     * run.
     */
    public static HomePageActivity homePageActivityInstance;

    /**
     * 推荐导航条
     */
    private List<IndexTabView> recomTabList = new ArrayList<IndexTabView>();

    /**
     * showAgreementDialog(true) reuses this dialog across calls. showAgreementDialog(false) sets
     * it back to null, so the next show builds a new dialog.
     */
    PrivacyAgreementDialog privacyAgreementDialog;

    /**
     * initButtomNavgation sets this to false once the bottom bar is built, and exitApp resets it
     * to true.
     */
    private Boolean isSetTemplet = true;
    /**
     * setStatusBar parses these strings and compares them with the stored "headerColor" int.
     * statusColorString is black at alpha 0x7f, about half transparent, and is used for the status
     * strip behind a white header.
     */
    private String whiteColorString = "#ffffff";
    private String statusColorString = "#7f000000";
    private String defaultColorString = "#b2b2b2";
    private String defaultTextColorString = "#999999";
    /**
     * The setters change these flags, and switchIndexShouYe applies them to the index fragment's
     * head bar. A change therefore shows on the next switch to the home tab, not immediately.
     */
    private Boolean isShowSearch = true;
    private boolean isShowTitleName = true;
    Boolean isShowTestToast = true;
    /**
     * showAgreementDialog hands this callback to the privacy dialog on every show.
     */
    PrivacyAgreementDialog.AgreementCallback agreementCallback = new AgreementCallbackImpl(this);

    /**
     * 退出应用
     */
    final void exitApp() {
        isSetTemplet = true;
        // The static fragment holders are cleared before leaving, so if the process survives, the
        // next launch builds fresh fragments instead of reusing this session's ones.
        cleanInstance();
        AppContext.getInstance().unRegisterNetReceiver();
        // A launcher-home intent sends the user to the home screen first, so the app leaves the
        // foreground before this activity finishes or the app exits.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        //清空topic缓存
        SharedPreUtils.setStringToPre(this, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_"+SharedPreUtils.getPreStringInfo(this, "user_customerId"), "");
        // Statistics are stopped before either exit branch runs.
        StatisticUtils.getInstance().appStop();
        // When a newer patch is pending, the video cache is cleared and the flag is reset so the
        // next run does not repeat this. The whole app then exits through AppManager. Otherwise
        // only this activity finishes.
        if(AppContext.getInstance()!=null&&AppContext.getInstance().isHasPatch()){// 有最新的补丁包时退出安装包
            PrintLog.printError(TAG,"有最新安装包 退出安装包");
            VideoCacheManager.getInstance().clearAll();
            AppContext.getInstance().setHasPatch(false);
            //退出当前APP
            AppManager.getAppManager();
            AppManager.AppExit(homePageActivityInstance);
        }else{
            finish();
        }
    }

    /**
     * 清空单例内部变量
     */
    private void cleanInstance(){
        // Each line clears one static holder. The switch methods and changeToFragment create a new
        // fragment whenever their holder is null, so after this every page is rebuilt on first
        // use.
        MyInfoFragement.myInfoStance = null;
        IndexFragment.inStance = null;
        CommunityFragment.inStance = null;
        homePageActivityInstance = null;
        LiveVideoListFragement.liveInstance = null;
        VideoListFragment.videoInstance = null;
        CategoryListFragment.cateInstance = null;
        NewsBlogListFragment.newsInstance = null;
        SubjectListFragment.subInstance = null;
        IntegrtionListFragment.inteInstance = null;
        QkMallFragment.instance = null;
        CampainListFragment.camInstance = null;
        LotteryListFragment.lotInstance = null;
        LiveBroadListFragment.broaInstance = null;
        WebFragment.instance = null;
        ZhuZhanCommunityFragment.inStance = null;//爆公社
        DiscoveryFragment.inStance = null;//发现
        RecomGoodsFragment.instance = null;//千客商城
        QkhHomeFragment.inStance = null;//千客号
    }

    /**
     * The body is empty and does not call super, so nothing is written to outState, including the
     * superclass's fragment state. A recreated activity therefore has no saved fragments to
     * restore.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 首页onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind runs after super.onCreate. Every @BindView field stays null until this call.
        super.onCreate(savedInstanceState);
        //初始化ButterKnife
        ButterKnife.bind(this);
    }

    /**
     * 检查隐私权限
     */
    public void permissionCheck() {
        // This reads the same agreement flag as initStatisticsAndSdk. Until the user agrees, no
        // PermissionManager is created and nothing is requested here.
        boolean isAgreed =  SharedPreUtils.getPreBooleanInfo(HomePageActivity.this, "is_read_agreement");
        //未同意隐私协议时，不检查权限，等到获取权限时候再检查
        if(!isAgreed){
            return;
        }
        // Runtime permissions exist only from API 23, so older devices return before any request
        // is made.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){//6.0才用动态权限
            return;
        }
        permissionHelper = new PermissionManager(this);
        LogUtils.d(TAG, "permissionCheck: SDK_INT---"+Build.VERSION.SDK_INT);
        // 在androidQ上没有申请写入权限
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            permissionHelper.requestPermissionGroup(new PermissionDeniedListener(this), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
        }else{
            permissionHelper.requestPermissions(new PermissionStatusListener(this));
        }
    }

    /**
     * 版本更新检测
     */
    public void refreshUpdate() {
        // Builds an unsigned GET query for the update check. "version" carries
        // Build.VERSION.SDK_INT, the device API level, not the app's version. CheckUpdateCallback
        // handles the reply asynchronously.
        Map<String, String> myParams = new HashMap<String, String>();
        myParams.put("model", "common");
        myParams.put("method", "checkUpdate");
        myParams.put("sign", "false");
        myParams.put("version", Build.VERSION.SDK_INT + "");
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpUtils.get();
        okHttpRequestBuilder.params(myParams);
        okHttpRequestBuilder.build().execute(new CheckUpdateCallback(HomePageActivity.this));
    }

    /**
     * 启动统计 并初始化sdk
     */
    final void initStatisticsAndSdk() {
        boolean isAgreed =  SharedPreUtils.getPreBooleanInfo(HomePageActivity.this, "is_read_agreement");
        LogUtils.d(TAG, "initStatisticsAndSdk--agreed--"+isAgreed);
        // All startup SDK work sits behind the agreement flag. Push and share start whether or not
        // the device is online, device info and statistics only when online, and map and TTS setup
        // run in either case.
        if (isAgreed) {//只有同意协议后初始化sdk
            LogUtils.d(TAG, "initStatisticsAndSdk--111--");
            UmengPushHelper.initOnLaunch(mContext.getApplicationContext());
            /**
             * 初始化推送和分享 sdk
             */
            initPush();
            ((AppContext) mContext.getApplicationContext()).initShare();

            if (CommonUtils.isNetOk(this)) {
                /**
                 * 提交手机设备信息
                 */
                submitMobileMessage();
                /**
                 * 产品统计
                 */
                getStatisticsInfo();
            }
            /**
             * 初始化百度地图
             */
            AppContext.initBaiduMap(this);
            //初始化TTS
            AppContext.checkTTSReady(this);
        }
    }

    /**
     * 推送初始化
     */
    private void initPush() {
        // onAppStart is called on the agent before the package name, click handler and enabled
        // state are set.
        mPushAgent = PushAgent.getInstance(getApplicationContext());
        mPushAgent.onAppStart();
        mPushAgent.setResourcePackageName("com.ixtalor.qingkcloud");// 指定包名
        //设置点击消息Handler
        mPushAgent.setNotificationClickHandler(this.notificationClickHandler);

        // Only the exact stored value "close" disables push. Any other value, including an unset
        // preference, enables it.
        if("close".equals(SharedPreUtils.getPreStringInfo(this, "isOpenTuiSong"))){
            mPushAgent.disable(mDisableCallback);
        }else{
            mPushAgent.enable(mEnableCallback);
        }

        // Logs the push state only; it changes nothing.
        updateStatus();
    }

    // 打印推送状态
    private void updateStatus() {
        String pkgName = getApplicationContext().getPackageName();
        // The log line holds the stored push switch, the agent's registration id and a fixed SDK
        // version string.
        String info = String.format("enabled:%s\n" + "DeviceToken:%s\n" + "SdkVersion:%s", SharedPreUtils.getPreStringInfo(this, "isOpenTuiSong"), mPushAgent.getRegistrationId(), "6.4.0");
        PrintLog.printError(TAG,"应用包名：" + pkgName + "\n" + info);
    }

    /**
     * 提交手机设备信息
     */
    private void submitMobileMessage() {
        LogUtils.d(TAG, "手机终端统计-submitMobileMessage--");
        Map<String, String> myParams = new HashMap<String, String>();
        myParams.put("model", "mobile");
        myParams.put("method", "mobileMessage");
        myParams.put("version", Build.VERSION.SDK_INT + "");
        // 屏幕分辨率
        String location = CommonUtils.getScreenHeight(HomePageActivity.this)
                + "*" + CommonUtils.getScreenWidth(HomePageActivity.this);
        myParams.put("ratio", location);
        // 获取手机品牌
        String mft = Build.BRAND;
        myParams.put("mft", mft);
        // 网络
        int netWorkState = CommonUtils
                .getNetworkType(HomePageActivity.this);
        // "net" is "0" when getNetworkType returns 1 and "1" for any other value. For example,
        // type 1 sends "0" and type 2 sends "1".
        myParams.put("net",
                Integer.toString(
                        netWorkState == 1 ? 0
                                : 1));

        myParams.put("mobileModel", Build.MODEL);
        PrintLog.printDebug(TAG,"=mft=="+mft+"=="+Build.MODEL);
        // 提交
        ListDataSource<String> listDataSource = new ListDataSource<String>(
                HomePageActivity.this);
        // The report is sent asynchronously, and DeviceInfoCallback receives the reply.
        listDataSource.requestData(myParams, new DeviceInfoCallback(
                HomePageActivity.this));
    }

    /**
     * 产品统计
     */
    private void getStatisticsInfo() {
        Map<String, String> myParams = new HashMap<String, String>();
        myParams.put("model", "reportConfig");
        myParams.put("method", "checkDataReport");

        // The type token supplies the full generic Type so the data source can parse the reply
        // into StatisticBean objects. The method name is also passed as the data source's first
        // argument.
        Type type = new StatisticTypeToken(this).getType();

        ListDataSource<StatisticBean> listDSource = new ListDataSource<StatisticBean>(
                myParams.get("method"), true, true, myParams,
                HomePageActivity.this, StatisticBean.class, type);
        listDSource
                .loadData(new StatisticCallback(HomePageActivity.this));
    }

    /**
     * 调用展示Fragment
     * @param resView  传递fragment的位置
     * @param targetFragment 目标Fragment
     */
    public void changeFragment(int resView, VisibilityFragment targetFragment) {
        LogUtils.d(TAG, "changeFragment() called with: resView = [" + resView + "], targetFragment = [" + targetFragment  +"]---curFragment--"+ curFragment);
        //目标Fragment与当前展示Fragment为同一个Fragment,直接返回
        if (targetFragment.equals(curFragment)) {
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread with one, normally the main thread. Posting defers the swap to
        // ShowFragmentRunnable after the current message, so curFragment still holds the old
        // fragment when this method returns.
        Handler handler = new Handler();
        handler.post(new ShowFragmentRunnable(this,targetFragment,resView));

    }

    /**
     * 根据推荐类型切换到对应的Fragment
     * @param recommendType 推荐类型
     * @param componentId 组件id
     */
    public void changeToFragment(String recommendType, String componentId) {
        LogUtils.d(TAG, "----changeToFragment----" + recommendType + " ---componentId= " + componentId);
        // recommendType must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (recommendType) {
            case "duoluzhi":
            case "zhibotui":
                // 直播
                if (LiveVideoListFragement.liveInstance != null && !componentId.equals(LiveVideoListFragement.liveInstance.getComponentId())) {
                    LiveVideoListFragement.liveInstance = null;
                }
                if (LiveVideoListFragement.liveInstance == null) {
                    changeFragment(R.id.contentLayout, LiveVideoListFragement.newInstance(componentId, true));
                } else {
                    LiveVideoListFragement.liveInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, LiveVideoListFragement.liveInstance);
                }
                break;
            case "dianshidian":
            case "dianshidiantui":
                // 视频
                if (VideoListFragment.videoInstance != null && !componentId.equals(VideoListFragment.videoInstance.getComponentId())) {
                    VideoListFragment.videoInstance = null;
                }
                if (VideoListFragment.videoInstance == null) {
                    changeFragment(R.id.contentLayout, VideoListFragment.newInstance(componentId, true));
                } else {
                    VideoListFragment.videoInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, VideoListFragment.videoInstance);
                }
                break;
            case "fenleivideo":
            case "fenleivideotui":
                // 分类列表视频
                if (CategoryListFragment.cateInstance != null && !componentId.equals(CategoryListFragment.cateInstance.getComponentId())) {
                    CategoryListFragment.cateInstance = null;
                }
                if (CategoryListFragment.cateInstance == null) {
                    changeFragment(R.id.contentLayout, CategoryListFragment.newInstance(componentId, true));
                } else {
                    CategoryListFragment.cateInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, CategoryListFragment.cateInstance);
                }
                break;
            case "juhe":
                // 综合类专题
                if (IntegrtionListFragment.inteInstance != null && !componentId.equals(IntegrtionListFragment.inteInstance.getComponentId())) {
                    IntegrtionListFragment.inteInstance = null;
                }
                if (IntegrtionListFragment.inteInstance == null) {
                    changeFragment(R.id.contentLayout, IntegrtionListFragment.newInstance(componentId, true));
                } else {
                    IntegrtionListFragment.inteInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, IntegrtionListFragment.inteInstance);
                }
                break;
            case "huodongzhuanqu":
                // 活动
                if (CampainListFragment.camInstance != null && !componentId.equals(CampainListFragment.camInstance.getComponentId())) {
                    CampainListFragment.camInstance = null;
                }
                if (CampainListFragment.camInstance == null) {
                    changeFragment(R.id.contentLayout, CampainListFragment.newInstance(componentId, true));
                } else {
                    CampainListFragment.camInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, CampainListFragment.camInstance);
                }
                break;
            case "choujiang":
                // 抽奖
                if (LotteryListFragment.lotInstance != null && !componentId.equals(LotteryListFragment.lotInstance.getComponentId())) {
                    LotteryListFragment.lotInstance = null;
                }
                if (LotteryListFragment.lotInstance == null) {
                    changeFragment(R.id.contentLayout, LotteryListFragment.newInstance(componentId, true));
                } else {
                    LotteryListFragment.lotInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, LotteryListFragment.lotInstance);
                }
                break;
            case "xinwenzixun":
            case "zixuntuijian":
                // 新闻资讯
                if (NewsBlogListFragment.newsInstance != null && !componentId.equals(NewsBlogListFragment.newsInstance.getComponentId())) {
                    NewsBlogListFragment.newsInstance = null;
                }
                if (NewsBlogListFragment.newsInstance == null) {
                    changeFragment(R.id.contentLayout, NewsBlogListFragment.newInstance(componentId, true));
                } else {
                    NewsBlogListFragment.newsInstance.initData();
                    changeFragment(R.id.contentLayout, NewsBlogListFragment.newsInstance);
                }
                break;
            case "jingcai":
                // 专题
                if (SubjectListFragment.subInstance != null && !componentId.equals(SubjectListFragment.subInstance.getComponentId())) {
                    SubjectListFragment.subInstance = null;
                }
                if (SubjectListFragment.subInstance == null) {
                    changeFragment(R.id.contentLayout, SubjectListFragment.newInstance(componentId, true));
                } else {
                    SubjectListFragment.subInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, SubjectListFragment.subInstance);
                }
                break;
            case "tuwenzhibo":
                // 图文直播
                if (LiveBroadListFragment.broaInstance != null && !componentId.equals(LiveBroadListFragment.broaInstance.getComponentId())) {
                    LiveBroadListFragment.broaInstance = null;
                }
                if (LiveBroadListFragment.broaInstance == null) {
                    changeFragment(R.id.contentLayout, LiveBroadListFragment.newInstance(componentId, true));
                } else {
                    LiveBroadListFragment.broaInstance.resetShareUrl(componentId);
                    changeFragment(R.id.contentLayout, LiveBroadListFragment.broaInstance);
                }
                break;
            // The community, discovery, mall, tip-off, account and linkage types delegate to
            // switch methods that also update the tab highlight.
            case "quanzi":
            case "circletui":
                switchIndexCommunity(componentId);
                break;
            case "zhuzhancircle":
                switchIndexZhuCommunity();
                break;
            case "zhuzhanfound":
                switchIndexFound(componentId);
                break;
            case "zhuzhanshangpin":
                switchIndexqkMall();
                break;
            case AppConfig.QINK_MALL:
                // 商城：传入的是商城地址
                if (QkMallFragment.instance == null) {
                    changeFragment(R.id.contentLayout, new QkMallFragment(componentId, tooBarTitle));
                } else {
                    changeFragment(R.id.contentLayout, QkMallFragment.instance);
                }
                break;
            case "baoliao":
                switchIndexTipOff(componentId);
                break;
            case "qkmarktuijian":
            case "qkmarkneirongtuijian":
                switchIndexQKHao(componentId);
                break;
            case "qingkliandong":
                switchIndexQKLinkage(componentId);
                break;
            // An unknown type shows nothing new; only the trailing changeTitleName call runs.
            default:
                break;
        }
        changeTitleName(componentId);
    }

    /**
     * 按下设备上的button时触发的回调
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on ACTION_DOWN is handled. Every path, handled or not, returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // With no current fragment, the back key does nothing here.
                    if(curFragment==null) return false;
                    PrintLog.printDebug(TAG, "----onKeyDown-- curFragment--"+curFragment.getClass().getName()+"----" + (curFragment instanceof NewsBlogListFragment));
                    // On the index page, back asks for confirmation, and ExitAppDialogListener
                    // performs the exit.
                    if (curFragment instanceof IndexFragment) {
                        new AlertDialog.Builder(HomePageActivity.this).setTitle("提示")
                                .setMessage("确定退出" + getResources().getText(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name))
                                .setPositiveButton("确认退出", new ExitAppDialogListener(HomePageActivity.this))
                                .setNegativeButton("继续使用", new DismissDialogListener(HomePageActivity.this)).show();
                    } else if (curFragment instanceof NewsBlogListFragment) {
                        PrintLog.printDebug(TAG, "新闻资讯-----");
                        // Back is delegated to the news fragment through its static holder, not
                        // through curFragment.
                        NewsBlogListFragment.newsInstance.onKeyDown(keyCode, event);
                    }else if (curFragment instanceof WebFragment) {
                        // A web page goes back in its own history when it can. Otherwise the web
                        // fragment's view is torn down and the home tab is shown.
                        if (((WebFragment) WebFragment.getInstance()).showBack()) {
                            ((WebFragment) (WebFragment.getInstance())).onBack();
                        }else{
                            ((WebFragment) WebFragment.getInstance()).onDestroyView();
                            switchIndexShouYe();
                        }
                    }else {
                        PrintLog.printDebug(TAG,"跳转回首页");
                        // On any other page, back returns to the home tab.
                        switchIndexShouYe();
                    }
                    break;

                default:
                    break;
            }
        }

        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // permissionHelper exists only when permissionCheck got past its checks, so this is
        // skipped otherwise.
        if (permissionHelper!=null){
            permissionHelper.release();
        }
    }

    public void switchIndexShouYe() {
        LogUtils.e(TAG,"switchIndexShouYe");
        // Flag 1 highlights the fixed home tab and hides the share button.
        changeIcon(1);
        if(IndexFragment.inStance == null){
            changeFragment(R.id.contentLayout, IndexFragment.getInstance());
        }else{
            changeFragment(R.id.contentLayout, IndexFragment.inStance);
        }
        checkUnreadMessage();
        // The fragment swap is posted and runs later. These lines apply the search and title flags
        // and call onResume directly, so the index content refreshes in this call.
        if(IndexFragment.inStance!=null){
            IndexFragment.inStance.getHeadBarView().getToolbarSearch().setVisibility(isShowSearch?View.VISIBLE:View.GONE);
            IndexFragment.inStance.getHeadBarView().getLeftTitleTextView().setVisibility(isShowTitleName?View.VISIBLE:View.GONE);
            IndexFragment.inStance.onResume();
        }
    }

    public void switchIndexCommunity(String componentId) {
        PrintLog.printError(TAG,"switchIndexCommunity");
        // Flag 2 has no case in changeIcon, so this only clears every highlight.
        changeIcon(2);

        if(CommunityFragment.inStance == null){
            // A new community fragment gets its ads refreshed before it is shown. A cached one is
            // reset first and then refreshed.
            CommunityFragment communityFragment=CommunityFragment.newStance(componentId,true);
            communityFragment.refreshAdView(componentId);
            changeFragment(R.id.contentLayout, communityFragment);
        }else{
            CommunityFragment.inStance.resetFragment();
            CommunityFragment.inStance.refreshAdView(componentId);
            changeFragment(R.id.contentLayout, CommunityFragment.inStance);
        }
        // Stores the shared isLiveCircle flag under a prefixed key.
        SharedPreUtils.setBooleanToPre(this,"wuawtopbuaoostdpxwttxpdqawqqtbts_"+ "hasLiveModel",getLiveCircle());
        // pageCode is set before addPageViewStat, so this view is recorded as "circle-index".
        pageCode="circle-index";
        addPageViewStat();
        checkUnreadMessage();
    }

    public void switchIndexZhuCommunity() {
        // Flags 6, 5 and 4 used here and below have no case in changeIcon, so they only clear
        // highlights.
        changeIcon(6);
        if(ZhuZhanCommunityFragment.inStance == null){
            changeFragment(R.id.contentLayout, ZhuZhanCommunityFragment.newInstance(true));
        }else{
            changeFragment(R.id.contentLayout, ZhuZhanCommunityFragment.inStance);
        }
    }

    public void switchIndexqkMall() {
        changeIcon(5);
        if(RecomGoodsFragment.instance == null){
            PrintLog.printDebug(TAG,"跳转到新的发现页面===");
            changeFragment(R.id.contentLayout, new RecomGoodsFragment());
        }else{
            changeFragment(R.id.contentLayout, RecomGoodsFragment.instance);
        }
    }

    public void switchIndexMy() {
        // Flag 3 highlights the fixed "my" tab, and "usercenter" is recorded as the page view.
        changeIcon(3);
        pageCode="usercenter";
        addPageViewStat();
        if(MyInfoFragement.myInfoStance == null){
            changeFragment(R.id.contentLayout, new MyInfoFragement());
        }else{
            changeFragment(R.id.contentLayout, MyInfoFragement.myInfoStance);
            //消息显示
            if(footXiaoXi!=null&&footXiaoXi.getVisibility()== View.VISIBLE){
                footXiaoXi.setVisibility(View.GONE);
                MyInfoFragement.myInfoStance.setShowXiaoXi(true);
            }
        }
        checkUnreadMessage();
    }

    public void switchIndexFound(String componentId) {
        PrintLog.printDebug(TAG,"跳转到发现页面===");
        changeIcon(4);
        // changeIcon(4) clears highlights, then changeIcon(componentId) lights the dynamic tab
        // whose position equals componentId.
        changeIcon(componentId);
        if(DiscoveryFragment.inStance == null){
            PrintLog.printDebug(TAG,"跳转到新的发现页面===");
            changeFragment(R.id.contentLayout, new DiscoveryFragment());
        }else{
            changeFragment(R.id.contentLayout, DiscoveryFragment.inStance);
        }
    }

    public void switchIndexQKLinkage(String componentId){
        LogUtils.d(TAG, "switchIndexQKLinkage: componentId--"+componentId);
        changeIcon(componentId);
        if(QklinkedFragment.inStance == null){
            PrintLog.printDebug(TAG,"跳转到新的发现页面===");
            // A new linkage fragment is created with argument 0. An existing one is reused
            // whatever componentId is.
            changeFragment(R.id.contentLayout, QklinkedFragment.newInstance(0));
        }else{
            changeFragment(R.id.contentLayout, QklinkedFragment.inStance);
        }
    }
    /**
     * 切换到千客号
     */
    public void switchIndexQKHao(String componentId) {
        PrintLog.printDebug(TAG,"跳转到发现页面===");
        changeIcon(componentId);
        if(QkhHomeFragment.inStance == null){
            PrintLog.printDebug(TAG,"跳转到新的发现页面===");
            changeFragment(R.id.contentLayout, QkhHomeFragment.newInstance());
        }else{
            changeFragment(R.id.contentLayout, QkhHomeFragment.inStance);
        }
        // The cached index fragment, if any, also receives onResume after this switch.
        if (IndexFragment.inStance != null){
            IndexFragment.inStance.onResume();
        }
    }

    public Boolean getLiveCircle(){
        return isLiveCircle;
    }

    public List<IndexTabView> getRecomTabList() {
        return recomTabList;
    }

    /**
     * 切换爆料
     */
    private void switchIndexTipOff(String componentId) {
        // The web fragment's static instance is created with componentId only when absent. An
        // existing one re-registers its share listener and is reused regardless of componentId.
        if(WebFragment.getInstance()==null) {
            changeFragment(R.id.contentLayout,WebFragment.newStance(componentId,true));
        }else{
            ((WebFragment)WebFragment.getInstance()).setShareListener();
            changeFragment(R.id.contentLayout,WebFragment.getInstance());
        }
    }

    public TextView getTooBarTitle() {
        return tooBarTitle;
    }

    public ImageButton getToolbarSearch() {
        return toolbarSearch;
    }

    public ImageButton getToolbarShare(){
        return toolbarShare;
    }

    /**
     * 改变页面标题
     */
    private void changeTitleName(String queryId){
        if(CommonUtils.isEmpty(SharedPreUtils.getPreStringInfo(HomePageActivity.this,queryId)))
            return;
    }

    public void setBottomBar(RecomNavBar recomNavBar) {
        // recomNavBar must be non-null. A null or empty list still rebuilds the bar, leaving only
        // the two fixed tabs.
        initButtomNavgation(recomNavBar.getBottomNavbarList());
    }

    /**
     * 初始化和过程中大的变化紧密相关的数据以及设置监听器
     */
    @Override
    public void initData() {
        // initData only starts the agreement-gated SDK setup.
        initStatisticsAndSdk();
    }

    private void initButtomNavgation(List<BottomNavbar> bottomNavbarList) {
        LogUtils.d(TAG,"initButtomNavgation-------");
        if(bottomNavbarList!=null){
            LogUtils.d(TAG,"initButtomNavgation----bottomNavbarList-----"+bottomNavbarList.toString());
        }
        mainTabShoueYeImgIcon = (TextView) findViewById(R.id.index_shouYeIcon);// 底部导航脚首页图片
        mainTabShoueYeText = (TextView) findViewById(R.id.index_shouYeText);// 底部导航脚首页文字

        mainTabWodeImgIcon = (TextView) findViewById(R.id.index_myIcon);// 底部导航脚我的图片
        mainWodeText = (TextView) findViewById(R.id.index_myText);// 底部导航脚我的文字

        footXiaoXi = findViewById(R.id.index_footXiaoxi);//底部导航脚小圆点

        // The fixed tabs' click listeners are set again on each rebuild, replacing the earlier
        // ones.
        findViewById(R.id.index_shouYeTabLayout).setOnClickListener(new SwitchIndexClickListener(this));
        findViewById(R.id.index_myTabLayout).setOnClickListener(new IndexMyClickListener(this));

        int recomTabNum = 0;
        LinearLayout recomBar=(LinearLayout)findViewById(R.id.index_recomTabs);
        // Clearing the views and replacing recomTabList together keeps the list equal to what is
        // on screen, so changeIcon only touches attached tabs.
        recomBar.removeAllViews();
        //视图跟数据保持一致
        recomTabList = new ArrayList<IndexTabView>();
        if (bottomNavbarList != null && bottomNavbarList.size() > 0) {
            recomTabNum = bottomNavbarList.size();
            LogUtils.d("----","--recomTabNum--"+recomTabNum);
            // Two extra slots are kept for the fixed home and "my" tabs. For example, width 1080
            // with 3 tabs gives totalSize 5, a dynamic bar of 1080*3/5 = 648 px and 1080/5 = 216
            // px per tab. Multiplying before dividing means the integer division truncates only
            // once.
            int totalSize=recomTabNum+2;
            recomBar.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(this)* recomTabNum/totalSize, LinearLayout.LayoutParams.MATCH_PARENT));
            recomBar.setGravity(Gravity.CENTER);
            int width=CommonUtils.getScreenWidth(this)/totalSize;
            for (int i = 0; i <recomTabNum; i++) {
                BottomNavbar bottomNavbar=bottomNavbarList.get(i);
                IndexTabView indexTabView=new IndexTabView(this,bottomNavbar);
                indexTabView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
                recomTabList.add(indexTabView);
                recomBar.addView(indexTabView);
                PrintLog.printError(TAG,"底部导航:"+bottomNavbar.getRecommendType()+" position:"+bottomNavbar.getPosition());
                // The component id is taken from the first matching tab only while the constant is
                // empty. Later rebuilds keep the earlier value.
                if(("qkmarktuijian".equals(bottomNavbar.getRecommendType())||"qkmarkneirongtuijian".equals(bottomNavbar.getRecommendType()))
                        && EmptyUtils.isEmpty(Constants.QKMARK_COMPONENT_ID)){//千客取值频道管理
                    Constants.QKMARK_COMPONENT_ID = bottomNavbar.getPosition();
                    PrintLog.printError(TAG,"设置QKMARK_COMPONENT_ID："+Constants.QKMARK_COMPONENT_ID);
                }
            }
        }

        // The bottom bar hidden in initView becomes visible here and is tinted with the head
        // color.
        mBottomRootView = (LinearLayout) findViewById(R.id.buttom_nag_layout);
        mBottomRootView.setVisibility(View.VISIBLE);
        CommonUtils.setNavBtnBackgroundInHeadColor(mContext,mBottomRootView);
        isLiveCircle = true;
        isSetTemplet = false;

        // After a rebuild, the home tab is the highlighted one.
        changeIcon(1);
    }

    /**
     * 设置显示页面style引用为 ：theme2
     */
    public void changeIcon(int flag) {
        // 清空对应icon高亮颜色
        if(mainTabShoueYeImgIcon!=null){
            // Reset pass: both fixed tabs return to their normal icon and colors and every dynamic
            // tab is turned off, so at most one highlight remains afterwards.
            mainTabShoueYeImgIcon.setText(getResources().getString(
                    R.string.shouye_icon));
            CommonUtils.setHeadNormalTextIconBackgroud(this,mainTabShoueYeImgIcon);
            CommonUtils.setHeadNormalTextIconBackgroud(this,mainTabShoueYeText);
        }
        if(mainTabWodeImgIcon!=null){
            mainTabWodeImgIcon.setText(getResources().getString(
                    R.string.wode_icon));
            CommonUtils.setHeadNormalTextIconBackgroud(this,mainTabWodeImgIcon);
            CommonUtils.setHeadNormalTextIconBackgroud(this,mainWodeText);
        }
        if(recomTabList!=null && !recomTabList.isEmpty()){
            for (IndexTabView indexTabView : recomTabList){
                indexTabView.setTabIcon(false);
            }
        }
        // Only flags 1 (home) and 3 ("my") add a highlight. Any other flag, such as 0, 2, 4, 5 or
        // 6, leaves everything cleared, and callers may then light a dynamic tab through
        // changeIcon(String). toolbarShare is used without a null check, so it must be bound.
        switch (flag) {
            case 1:
                if(mainTabShoueYeImgIcon!=null){
                    mainTabShoueYeImgIcon.setText(getResources().getString(
                            R.string.shouye_icon_select));
                    CommonUtils.setTheme2TextIconBackgroud(this,mainTabShoueYeImgIcon);
                    CommonUtils.setTheme2TextIconBackgroud(this,mainTabShoueYeText);
                    toolbarShare.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(mainTabWodeImgIcon!=null){
                    mainTabWodeImgIcon.setText(getResources().getString(
                            R.string.shouyexuanzhong_icon));
                    CommonUtils.setTheme2TextIconBackgroud(this,mainTabWodeImgIcon);
                    CommonUtils.setTheme2TextIconBackgroud(this,mainWodeText);
                    toolbarShare.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中高亮显示
     */
    public void changeIcon(String componentId) {
        // Flag 0 clears all highlights through the static instance. Then every dynamic tab whose
        // position equals componentId is lit. TextUtils.equals treats two nulls as equal.
        homePageActivityInstance.changeIcon(0);
        if(recomTabList!=null && !recomTabList.isEmpty()){
            for (IndexTabView indexTabView : recomTabList){
                if(TextUtils.equals(componentId,indexTabView.getTabBar().getPosition()))
                    indexTabView.setTabIcon(true);
            }
        }
    }

    /**
     * Reads the int resource id from the platform's internal dimen class by reflection and
     * resolves it to pixels. If any step throws, such as a missing class or field, the method
     * returns 0. setStatusBar uses CommonUtils.getStatusBarHeight instead.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            //获取status_bar_height资源的ID
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Click events here are only logged.
        PrintLog.printDebug(TAG,"点击事件");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PrintLog.printError("HomePageActivity:",getIntent().getStringExtra("path"));
        // A "path" extra is routed through PageRouter and then removed, so later onResume calls do
        // not open it again.
        if(getIntent().getStringExtra("path")!=null){
            PageRouter.openPath(this,getIntent().getStringExtra("path"));
            getIntent().removeExtra("path");
        }

        //已登录且有网络时注册推送设备号
        if(CommonUtils.isLogin(this) && CommonUtils.isNetOk(this)){
            CommonUtils.registerDeviceToken(this);
        }
    }

    @Override
    public void initView() {
        // The static instance is set first because changeIcon(String) and exitApp read it.
        homePageActivityInstance = this;

        TAG = "HomePageActivity";
        // These window flags undo the fullscreen mode set in onBeforeSetContentLayout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(R.color.white);
        LogUtils.d(TAG,"initView: ");
        mBottomRootView = (LinearLayout) findViewById(R.id.buttom_nag_layout);
        LogUtils.d(TAG,"initView: --mBottomRootView--"+mBottomRootView);
        // The bottom bar stays hidden until setBottomBar or showFooter shows it.
        mBottomRootView.setVisibility(View.GONE);
        LogUtils.d(TAG,"initView: --111");

        FragmentManager fragmentManager = getSupportFragmentManager();

        /**搜索按键响应事件*/
        toolbarSearch.setOnClickListener(new SearchClickListener(this));

        // A stored login is replayed only when a user is logged in and the network is up.
        if(CommonUtils.isLogin(this) && CommonUtils.isNetOk(this)){//用户登录并且具有网路
            homeauto_login();
        }
        //用户登陆图标响应事件
        toolbarUser.setOnClickListener(new MyInfoClickListener(this));

        PrintLog.printError(TAG,"initView");
        // The index fragment is committed directly, bypassing changeFragment's post, so
        // curFragment is correct at once and the back key works from the start.
        indexFragment=IndexFragment.getInstance();
        curFragment=indexFragment;
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.replace(R.id.contentLayout,indexFragment);
        transaction.commit();

        //跳转到个人中心页面
        if(SharedPreUtils.getPreBooleanInfo(this,"toIndexMy_wuawtopbuaoostdpxwttxpdqawqqtbts")){
            //修改标记值
            SharedPreUtils.setBooleanToPre(this,"toIndexMy_"+"wuawtopbuaoostdpxwttxpdqawqqtbts",false);
            // The stored flag is consumed once. It is cleared under the same key, built by
            // concatenation, and then the footer is shown and the "my" tab opened.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setBackgroundDrawableResource(R.color.white);
            showFooter();
            switchIndexMy();
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // "index" is the default page code for statistics, and fullscreen mode is set before the
        // content layout.
        pageCode="index";
        ScreenUtil.setFllScreen(this);
    }

    /**
     * 展示底部菜单
     */
    private void showFooter() {
        LogUtils.d(TAG, "showFooter: ");
        // Shows and tints the bottom bar and records that it is shown. The index page's head user
        // area is turned off when the index page is current.
        mBottomRootView = (LinearLayout) findViewById(R.id.buttom_nag_layout);
        mBottomRootView.setVisibility(View.VISIBLE);
        CommonUtils.setNavBtnBackgroundInHeadColor(mContext,mBottomRootView);
        isShowFooter = true;
        if(curFragment!=null&&curFragment instanceof IndexFragment){//去除首页用户信息
            ((IndexFragment) curFragment).setShowHeadUser(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_total;
    }

    @Override
    protected boolean hasBackButton() {
        // The base class adds neither a back button nor a toolbar; this layout has its own
        // index_toolbar.
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 5 or 6 with RESULT_OK go straight to curFragment, which must
        // then be non-null. Any other result reaches the fragment only when it is a WebFragment;
        // otherwise super handles it.
        if (RESULT_OK == resultCode && (requestCode == 6 || requestCode == 5)) {
            curFragment.onActivityResult(requestCode, resultCode, data);
        }else{
            Fragment fragment=curFragment;
            if(fragment!=null && fragment instanceof WebFragment){
                curFragment.onActivityResult(requestCode, resultCode, data);
            }else{
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 选图Activity的回调函数,>=Android5.0
     * @param valueCallback
     */
    @Override
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> valueCallback) {
        // The chooser is forwarded to the web fragment only while a WebFragment is current.
        // Otherwise the method returns without touching the callback.
        if(curFragment==null||!(curFragment instanceof WebFragment))return;
        ((WebFragment)WebFragment.getInstance()).openFileChooserImplForAndroid5(valueCallback);
    }

    /**
     * 选图Activity回调函数,<Android5.0
     * @param uploadMsg
     */
    @Override
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        if(curFragment==null||!(curFragment instanceof WebFragment))return;
        ((WebFragment)WebFragment.getInstance()).openFileChooserImpl(uploadMsg);
    }

    @Override
    public void setWebViewOnLoadFinish() {
        super.setWebViewOnLoadFinish();
        if(curFragment==null||!(curFragment instanceof WebFragment))return;
                // When the web page can go back, its back view is shown and homeTopBack gets a
                // BackClickListener, set again on every load. Otherwise the back view is hidden.
                if (((WebFragment) WebFragment.getInstance()).showBack()) {
                    ((WebFragment)WebFragment.getInstance()).setBackViewShow(true);
                    homeTopBack.setOnClickListener(new BackClickListener(this));
                } else {
                    ((WebFragment) WebFragment.getInstance()).setBackViewShow(false);
                }
    }

    /**
     * homeactivity自动登录方法
     */
    private void homeauto_login() {
        // 检查登录
        Map<String, String> map = new HashMap<String, String>();

        // The login request is rebuilt from the stored username plus CommonUtils verification
        // parameters.
        map.put("model", "customer");
        map.put("method", "login");
        map.put("username", SharedPreUtils.getPreStringInfo(HomePageActivity.this,
                "userName"));
        CommonUtils.getVerifyParams(map);

        int loginType=SharedPreUtils.getPreIntInfo(this, "loginType");
        LogUtils.d(TAG,"登录请求开始。。当前登录方式为:loginType>>"+loginType);
        // loginType 0 sends the stored password. Any other type sends the stored third-party token
        // with a key: type 1 picks the first key and any other non-zero type the second. For
        // example, loginType 2 sends the token with the second key.
        if(loginType==0){
            map.put("password", SharedPreUtils.getPreStringInfo(HomePageActivity.this, "userPass"));
        }else{
            map.put("thirdToken",SharedPreUtils.getPreStringInfo(HomePageActivity.this, "thirdToken"));
            if(1==loginType){
                map.put("thirdKey","YOUR_QQ_APP_ID");
            }else{
                map.put("thirdKey","YOUR_WEIBO_APP_KEY");
            }
        }
        map.put("loginType",loginType + "");

        // Sent asynchronously, and CustomerInfoCallback handles the login reply.
        ListDataSource<String> listDataSource = new ListDataSource<String>(HomePageActivity.this);
        listDataSource.requestData(map,
                new CustomerInfoCallback(HomePageActivity.this));
    }

    /**
     * 检查是否有未读消息
     */
    public void checkUnreadMessage(){
        // The check is asynchronous, and HomeUnreadListener receives the result.
        CommonUtils.isHasUnreadMessage(HomePageActivity.this,new HomeUnreadListener(HomePageActivity.this));
    }

    /**
     * 去除闪屏页面
     */
    public void removeSplash() {
        PrintLog.printError(TAG,"去除闪屏页面");
    }

    /**
     * 提示用户同意隐私协议的弹框
     */
    public void showAgreementDialog(boolean show){
        if(show){
            if(privacyAgreementDialog == null){
                privacyAgreementDialog = new PrivacyAgreementDialog(this,true);
            }
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            // The dialog is sized to three quarters of the screen width and half its height. For
            // example, a 1080 by 1920 screen gives 810 by 960 px.
            int screenWidth = dm.widthPixels;
            //设置弹框大小
            privacyAgreementDialog.getWindow().setLayout(screenWidth*3/4, screenHeight/2);

            privacyAgreementDialog.setConfirmCancelListener(agreementCallback);
            // Not cancelable, so the back key cannot dismiss it.
            privacyAgreementDialog.setCancelable(false);
            privacyAgreementDialog.show();
        }else{
            // Hiding dismisses the dialog and drops it, so the next show creates a new one.
            if(privacyAgreementDialog!=null){
                privacyAgreementDialog.dismiss();
                privacyAgreementDialog = null;
            }
        }

    }

    public void setShowSearch(Boolean showSearch) {
        isShowSearch = showSearch;
    }

    public void setShowTitleName(boolean showTitleName) {
        isShowTitleName = showTitleName;
    }

    /**
     * 根据头部颜色设置状态栏高度和颜色
     */
    protected void setStatusBar() {
        // The stored header color is compared with opaque white (0xFFFFFFFF). The status spacer
        // takes the status bar height from KitKat on and 0 below.
        int headerColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        int statusBarHeight = CommonUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = topStatusView.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.height = statusBarHeight;
        } else {
            layoutParams.height = 0;
        }
        topStatusView.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Color.parseColor(whiteColorString) == headerColor) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
        }
        // A white header gets the dedicated white-header font color and a half-transparent black
        // status strip. Any other header color gets white title text.
        if (Color.parseColor(whiteColorString) == headerColor) {
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
        } else {
            leftTitleTextView.setTextColor(Color.WHITE);
        }
    }

    /**
     * 展示标题栏
     */
    public void showTitleBar() {
        // Shows the status spacer and toolbar, leaves fullscreen mode and sets a white window
        // background.
        topStatusView.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(R.color.white);
        indexToolBar.setVisibility(View.VISIBLE);
    }

    public void removeTitleBar() {
    }
}
