/*
 * Runs the settings screen: it shows the cache size, toggles push and statistics, routes to help,
 * feedback and about pages, and logs out. Both switches follow the same pattern: a string
 * preference of "open" or "close" is read in initView, and each click writes the opposite value,
 * updates the icon and flips the boolean field afterwards. Cache size is summed on a background
 * thread by CacheSizeTask with count(). Logout clears local user state, finishes the activity and
 * posts LogoutTask one second later.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统设置页面
 */
public class SettingActivity extends BaseActivity {

    //设置缓存大小
    TextView settingCacheNum;

    //清除缓存
    RelativeLayout settingClearCachePart;

    //意见反馈
    RelativeLayout settingVersionPart;

    //帮助中心
    RelativeLayout settingHelpPart;

    //关于我们
    RelativeLayout settingAboutUsPart;

    //跳转到轻快页面
    RelativeLayout settingQingkPart;

    /**
     * Shown only while logged in, as onResume decides.
     */
    TextView settingLoginOut;

    //推送开关
    ImageView tuiSongBUtton;

    //推送提示图标
    ImageView settingTuiSongImg;

    //统计提示图标
    ImageView settingStatisticImg;

    //是否开启统计
    ImageView settingStatisticBUtton;

    /**
     * Entry to the account-logoff page; it follows the same login-based visibility as
     * settingLoginOut.
     */
    RelativeLayout rlAccountLogoff;

    //日志输出的标志位
    private static final String TAGS = "SettingActivity";
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity.
     */
    Handler myHandler = new CacheSizeHandler(this);
    //判断是否开启推送
    private boolean isOpenTuiSong = false;
    //判断是否开启统计功能
    private boolean openStatictis = false;

    /**
     * Preference key that holds the statistics switch state as "open" or "close".
     */
    private static final String ISOPEN_TUISONG_KEY = "isOpenStatictis7.2.1.0";

    //计算缓存的大小
    final long count() {
        // Adds up file lengths in up to three directories and returns the total in bytes.
        PrintLog.printInfor(TAGS, "设置缓存大小");
        long allSize = 0;

        // Each array stays null when its directory is absent or cannot be listed, because
        // listFiles returns null then, and the summing loops below skip a null array.
        File[] dataDirFiles = null;
        File[] imageFilesMo = null;
        File[] okhttpCachePath = null;
        //判断是否安装SD卡
        if (this.getExternalCacheDir() != null) {//已经安装SD卡
            PrintLog.printError(TAGS, "file---外部内存卡路径------" + getExternalCacheDir().toString());

            File dataDir = new File(getExternalCacheDir().toString());
            dataDirFiles = dataDir.listFiles();
            PrintLog.printError(TAGS, "imageFilesSd  数据路径 ：" + getExternalCacheDir().toString());
            // The image and OkHttp directories are listed only on this branch, that is, when an
            // external cache directory exists.
            File imageDirMo = new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH);
            imageFilesMo = imageDirMo.listFiles();
            PrintLog.printError(TAGS, "imageFilesMobile  文件夹路径 ：" + new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH).getAbsolutePath());

            //okhttp3文件夹
            File okhttpCachePathFile = new File(AppConfig.OKHTTPCACHEPATH);
            okhttpCachePath = okhttpCachePathFile.listFiles();

        } else {//没有安装
            // Without external cache, only the internal cache directory counts toward the total.
            File dataDir = new File(getCacheDir().toString());
            dataDirFiles = dataDir.listFiles();
        }

        long sizeDataDir = 0;
        if (dataDirFiles != null) {
            PrintLog.printError(TAGS, "计算 data文件夹下大小");
            for (int i = 0; i < dataDirFiles.length; i++) {
                PrintLog.printError(TAGS, "______" + dataDirFiles[i].getName() + " ..." + dataDirFiles[i].getAbsolutePath());
                // Only the top-level entries are summed; File.length of a subdirectory does not
                // include the files inside it.
                sizeDataDir = sizeDataDir + dataDirFiles[i].length();
            }
            PrintLog.printError(TAGS, "---> data文件夹 :" + sizeDataDir);
            allSize = allSize + sizeDataDir;
        }

        long sizeImage = 0;
        if (imageFilesMo != null) {
            PrintLog.printError(TAGS, "计算 img文件夹下大小");
            for (int j = 0; j < imageFilesMo.length; j++) {
                sizeImage = sizeImage + imageFilesMo[j].length();
            }
            allSize = allSize + sizeImage;
            PrintLog.printError(TAGS, "img文件 :" + allSize);
        }

        //okhttp3 缓存
        if (null != okhttpCachePath) {
            long sizeOkhttpCache = 0;
            PrintLog.printError(TAGS, "计算 okhttp文件夹下大小");
            for (int k = 0; k < okhttpCachePath.length; k++) {
                sizeOkhttpCache = sizeOkhttpCache + okhttpCachePath[k].length();
            }
            allSize = allSize + sizeOkhttpCache;
            PrintLog.printError(TAGS, "okhttp缓存文件 :" + allSize);
        }

        PrintLog.printError(TAGS, "--->总数 ：  :" + allSize);
        // For example, data files of 100 and 250 bytes, one 50-byte image and no OkHttp directory
        // give 400.
        return allSize;
    }

    /**
     * Sends the customer/loginOut request; LogoutCallback handles the result.
     */
    final void loginOut() {
        PrintLog.printError(TAGS, "退出登录");
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        params.put("method", "loginOut");

        ListDataSource dataSource = new ListDataSource<>(this);
        dataSource.load(params, new LogoutCallback(this));
    }

    /**
     * Asks the server to drop this device's push token, and only when a token is stored; with an
     * empty token no request is made.
     */
    private void unbindToken() {
        PrintLog.printDebug(TAGS, "解除账号与设备的绑定");

        String devicetoken = SharedPreUtils.getPreStringInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbts_deviceToken");
        if (!CommonUtils.isEmpty(devicetoken)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("model", "customer");
            params.put("method", "removeDeviceToken");
            params.put("devicetoken", devicetoken);

            ListDataSource dataSource = new ListDataSource<>(this);
            // UnbindDeviceCallback receives the result; the logout flow does not wait for it.
            dataSource.load(params, new UnbindDeviceCallback(this));
        }
    }


    @Override
    protected int getLayoutId() {
        PrintLog.printError(TAGS, "加载布局文件");
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "计算缓存大小 设置缓存");
        // count() lists directories, so it runs off the UI thread inside CacheSizeTask.
        new Thread(new CacheSizeTask(this)).start();
    }

    @Override
    public void initView() {
        // Hides toolbar buttons inherited from BaseActivity that this page does not use.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);

        // The activity is the one click listener for every control, and onClick tells them apart
        // by view id.
        tuiSongBUtton.setOnClickListener(this);
        settingStatisticBUtton.setOnClickListener(this);
        settingClearCachePart.setOnClickListener(this);
        settingVersionPart.setOnClickListener(this);
        settingHelpPart.setOnClickListener(this);
        settingAboutUsPart.setOnClickListener(this);
        settingQingkPart.setOnClickListener(this);
        settingLoginOut.setOnClickListener(this);
        rlAccountLogoff.setOnClickListener(this);

        //防止刚开始显示
        settingQingkPart.setVisibility(View.GONE);
        // Any stored value other than "close", including no value, counts as on, so push is on by
        // default and the agent is re-enabled each time the view is set up.
        if ("close".equals(SharedPreUtils.getPreStringInfo(SettingActivity.this, "isOpenTuiSong"))) {
        	tuiSongBUtton.setImageResource(R.mipmap.bt_switchoff);    
			isOpenTuiSong=false;
			PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
			mPushAgent.disable(mDisableCallback);
        }else{
        	tuiSongBUtton.setImageResource(R.mipmap.bt_switchon);
            isOpenTuiSong = true;
			PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
			mPushAgent.enable(mEnableCallback);
        }
        
        
        
        // Same default-on rule for statistics, but here only the icon and the field are set, with
        // no further action.
        if ("close".equals(SharedPreUtils.getPreStringInfo(this, ISOPEN_TUISONG_KEY))) {
        	settingStatisticBUtton.setImageResource(R.mipmap.bt_switchoff);
			openStatictis=false;
        }else{
        	settingStatisticBUtton.setImageResource(R.mipmap.bt_switchon);
			openStatictis=true;
        }
        
        
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Sets the inherited page code before the content layout is applied.
        pageCode = "userset";
    }

    @Override
    public void onClick(View v) {
        // Toggle cases decide on the current boolean and flip it only at the end, so each branch
        // sees the state from before the click.
        switch (v.getId()) {
            case R.id.setting_clearCachePart://清除缓存
                PrintLog.printError(TAGS, "清楚缓存");
                new AlertDialog.Builder(this).setTitle("提示：")
                        .setMessage("确定要清空缓存么?")
                        .setPositiveButton("狠心删除", new CacheCleanListener(this))
                        .setNegativeButton("暂不删除", new SettingDialogDismissListener(this)).show();
                break;
            case R.id.setting_versionPart:
                PrintLog.printError(TAGS, "跳转到意见反馈列表页面");
                // Feedback needs a signed-in user; otherwise the user is sent to the login page
                // instead.
                boolean isLogined = CommonUtils.isLogin(SettingActivity.this);
                if (isLogined) {
                    PageRouter.route(this, "feedBackListPage", null, true);
                } else {
                    PageRouter.route(this, "loginPage", null, true);
                }
                break;
            case R.id.setting_helpPart://帮助中心
                PrintLog.printError(TAGS, "跳转到帮助中心");
                // Help and About use the same webView route and differ only in web_page_style and
                // web_title.
                HashMap<String, String> help = new HashMap<String, String>();
                help.put("web_page_style", "helpCenter");
                help.put("web_title", "帮助中心");
                PageRouter.route(this, "webView", help, true);
                break;
            case R.id.setting_aboutUsPart://关于我们
                PrintLog.printError(TAGS, "跳转关于我们");
                HashMap<String, String> aboutUs = new HashMap<String, String>();
                aboutUs.put("web_page_style", "aboutUs");
                aboutUs.put("web_title", "关于我们");
                PageRouter.route(this, "webView", aboutUs, true);
                break;
            case R.id.setting_qingkPart:
                PrintLog.printError(TAGS, "跳转到轻快页面");
                HashMap<String, String> qingk = new HashMap<String, String>();
                try {
                    // The target URL is encoded as UTF-8 before routing; if encoding fails, the
                    // map has no url and the route is still taken.
                    qingk.put("url", URLEncoder.encode(AppConfig.QINGK_SHI_XUN, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    PrintLog.printDebug(TAGS, e.getMessage());
                }
                PageRouter.route(this, "webView", qingk, true);
                break;
            case R.id.setting_loginOut:

                // Marks that the login state changed, before any user data is cleared.
                SharedPreUtils.setBooleanToPre(SettingActivity.this, "changeLoginState", true);
                //注销登录清空设备信息
                CommonUtils.unRegisterDeviceToken(SettingActivity.this);

                // Runs after the local device-token unregister; it reads the token back from
                // preferences.
                unbindToken();
                //注销登录清空用户信息和Cookie
                CommonUtils.cleanUserInfo(this);
                CommonUtils.cleanCookie(this);
                AppContext.getInstance().setCustomerHeadImg("");

                ToaskShow.showToast(this, "退出登录成功", Toast.LENGTH_LONG);
                SharedPreUtils.setBooleanToPre(SettingActivity.this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist", false);
                //访问记录 清空操作
                SharedPreferences fileName = getSharedPreferences("visitHistory", 0);
                SharedPreferences.Editor visitHistory = fileName.edit();
                visitHistory.clear();
                visitHistory.commit();

                // The activity finishes first, and LogoutTask runs 1000 ms later through a Handler
                // on the current thread, holding a reference to this activity.
                finish();
                new Handler().postDelayed(
                        new LogoutTask(this), 
                        1000);

                break;

            case R.id.rl_account_logoff:
                PrintLog.printError(TAGS, "跳转账号注销页面");
                PageRouter.route(this, "logoutAccount", null, true);
                break;
            
            //开启关闭统计功能
            case R.id.setting_statisticBUtton:
            	// Turning statistics off or on also updates the index fragment's statistics grid
            	// at once when that fragment's static instance exists.
            	if(openStatictis){
            		SharedPreUtils.setStringToPre(SettingActivity.this, ISOPEN_TUISONG_KEY, "close");
                	settingStatisticBUtton.setImageResource(R.mipmap.bt_switchoff);
                	//关闭统计时通知空间页面隐藏统计四宫格。
                	if(IndexFragment.inStance!=null){
                		IndexFragment.inStance.setStatisticLayoutStatus(false);
                	}
            	}else{
            		SharedPreUtils.setStringToPre(SettingActivity.this, ISOPEN_TUISONG_KEY, "open");
            		settingStatisticBUtton.setImageResource(R.mipmap.bt_switchon);
            		//开启通知空间四宫格数据。
            		if(IndexFragment.inStance!=null){
            			IndexFragment.inStance.setStatisticLayoutStatus(true);
            		}
            	}
        		openStatictis = !openStatictis;
            	
            	break;
            case R.id.setting_tuiSongBUtton:
            	
            	// Push is switched through PushAgent with the shared callbacks, and the new state
            	// is saved under "isOpenTuiSong" for initView to read next time.
            	if (isOpenTuiSong) {
					PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
					mPushAgent.disable(mDisableCallback);
					SharedPreUtils.setStringToPre(SettingActivity.this, "isOpenTuiSong", "close");
					tuiSongBUtton.setImageResource(R.mipmap.bt_switchoff);
				} else {
					PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
					mPushAgent.enable(mEnableCallback);
					SharedPreUtils.setStringToPre(SettingActivity.this, "isOpenTuiSong", "open");
					tuiSongBUtton.setImageResource(R.mipmap.bt_switchon);
				}
				isOpenTuiSong = !isOpenTuiSong;
            	
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SettingActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the login page shows or hides the logout
        // and account-logoff entries.
        if (CommonUtils.isLogin(this)) {
            settingLoginOut.setVisibility(View.VISIBLE);
            rlAccountLogoff.setVisibility(View.VISIBLE);
        } else {
            settingLoginOut.setVisibility(View.GONE);
            rlAccountLogoff.setVisibility(View.GONE);
        }
    }

    /**
     * Instance initializers run while the object is built, so both callbacks exist before initView
     * or onClick pass them to PushAgent.
     */
    public final IUmengCallback mEnableCallback = new PushEnableCallback(this);
    public final IUmengCallback mDisableCallback = new PushDisableCallback(this);
}
