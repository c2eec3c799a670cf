package com.ixtalor.qingkcloud.mvc.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;

import com.example.sdk.config.Constances;
import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.StandInJobs;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.general.commonview.SharePop2View;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.push.UmengPushHelper;
import com.ixtalor.qingkcloud.mvc.personal.SettingActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** Sharing, push taps, device tokens and statistics from the start, consent given, on src/test/resources/platform*. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlatformJobsTest extends StandInJobs {

    @Test
    public void newsShareSendsTheShortLinkBySmsAndLogsTheShare() throws Exception {
        GridView platforms = share("newsDetail?newsID=101");
        platforms.performItemClick(null, 0, 0);
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("市区新建三座口袋公园http://t.example/a1B2", sms.getStringExtra("sms_body"));
        AppRun.settle(1000);
        assertTrue(log().contains("POST /sctv/log/addLogs"));
        assertTrue(log().contains("市区新建三座口袋公园"));
    }

    @Test
    public void posterIsShownThenSavedAndSentAsAnImage() throws Exception {
        GridView platforms = share("newsDetail?newsID=101");
        platforms.performItemClick(null, 1, 1);
        AppRun.settle(1500);
        assertTrue(log().contains("news/cardShare {\"newsId\":\"101\""));
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.rl_poster).getVisibility());
        assertTrue(HomePageJobsTest.texts(platforms).contains("下载"));
        platforms.performItemClick(null, 0, 0);
        assertEquals("尚未安装该应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        ComponentName mms = new ComponentName("com.android.mms", "com.android.mms.Compose");
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mms);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mms, images);
        platforms.performItemClick(null, 0, 0);
        Intent image = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, image.getAction());
        assertEquals("image/*", image.getType());
        assertTrue(new File(((android.net.Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void posterThatFailsIsHidden() throws Exception {
        GridView platforms = share("newsDetail?newsID=102");
        platforms.performItemClick(null, 1, 1);
        AppRun.settle(1500);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.rl_poster).getVisibility());
        assertFalse(HomePageJobsTest.texts(platforms).contains("下载"));
    }

    @Test
    public void qqSharesOnlyWhenInstalledAndItsListenerHearsBack() throws Exception {
        SharedPreUtils.setStringToPre(app, "", "_weixin_sina");
        GridView platforms = share("newsDetail?newsID=101");
        assertTrue(HomePageJobsTest.texts(platforms).containsAll(java.util.Arrays.asList("微信", "QQ", "短信")));
        platforms.performItemClick(null, 2, 2);
        assertEquals("尚未安装该应用", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        platforms.performItemClick(null, 2, 2);
        AppRun.settle(300);
        assertEquals("QQ分享未配置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchIsLogged() throws Exception {
        start("platform", "searchList", true);
        AppRun.step("type#search_inputView=公园", 300);
        AppRun.step("tap#search_button", 1000);
        assertTrue(log().matches("(?s).*POST /sctv/log/addLogs[^\n]*公园[^\n]*\"type\":\"8\".*"));
    }

    @Test
    public void pushTapOpensItsLinkOrStartsTheHomePageWithIt() throws Exception {
        HomePageActivity home = (HomePageActivity) start("platform", null, true);
        UMessage message = new UMessage();
        message.extra = new HashMap<>();
        message.extra.put("target_url", LINK + "settingPage");
        new PushClickHandler(home).launchApp(app, message);
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        HomePageActivity.homePageActivityInstance = null;
        new PushClickHandler(home).launchApp(app, message);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(LINK + "settingPage", started.getStringExtra("path"));
    }

    @Test
    public void storedDeviceTokenRidesTheLogin() throws Exception {
        SharedPreUtils.setStringToPre(app, UmengPushHelper.DEVICE_TOKEN_KEY, "dt-1");
        start("platform", "loginPage", true);
        for (String step : "type#login_nameText=13800000000;type#login_passText=abc123;tap#ll_check;tap#btn_confirm;tap#login_submit".split(";")) {
            AppRun.step(step, 800);
        }
        assertTrue(log().matches("(?s).*customer/addDeviceToken \\{[^\n]*\"devicetoken\":\"dt-1\".*"));
    }

    @Test
    public void storedDeviceTokenLeavesWithLogoutAndAccountCancel() throws Exception {
        for (String[] job : new String[][]{{"settingPage", "tap#setting_loginOut"}, {"logoutAccount", "tap#cb_check;tap#stv_logout"}}) {
            SharedPreUtils.setStringToPre(app, UmengPushHelper.DEVICE_TOKEN_KEY, "dt-1");
            SharedPreUtils.setStringToPre(app, "user_token", "tk-20001-abc");
            SharedPreUtils.setStringToPre(app, "user_customerId", "20001");
            start("platform", job[0], true);
            for (String step : job[1].split(";")) {
                AppRun.step(step, 800);
            }
            assertTrue(job[0], log().matches("(?s).*customer/removeDeviceToken \\{[^\n]*\"devicetoken\":\"dt-1\".*"));
        }
    }

    @Test
    public void appStartIsLoggedOnlyWithConsentAndReportFlag() throws Exception {
        start("platform", null, true);
        assertTrue(log().contains("POST /sctv/log/addLogs"));
        start("platform", null, false);
        assertFalse(log().contains("/sctv/log/addLogs"));
        start("platform-off", null, true);
        assertTrue(log().contains("reportConfig/checkDataReport"));
        assertFalse(log().contains("/sctv/log/addLogs"));
    }

    /** Opens the link from the start with consent given, taps its share button and returns the popup's platforms. */
    private GridView share(String link) throws Exception {
        start("platform", link, true);
        AppRun.step("tap#toolbar_share", 1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePop2View);
        return ShadowDialog.getLatestDialog().findViewById(R.id.share_platforms);
    }

    private Activity start(String data, String link, boolean consent) throws Exception {
        resetStatics();
        ReflectionHelpers.setStaticField(StatisticUtils.class, "single", null);
        // the statistics SDK reads its log server once per run: the stand-in takes that port
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("qingk.logServer", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        startServer(data, URI.create(Constances.ST_LOG_BASE_URL).getPort());
        SharedPreUtils.setBooleanToPre(app, "is_read_agreement", consent);
        Intent intent = new Intent(app, AppStart.class);
        if (link != null) {
            intent.putExtra("path", LINK + link);
        }
        return AppRun.run(intent, 3000);
    }
}
