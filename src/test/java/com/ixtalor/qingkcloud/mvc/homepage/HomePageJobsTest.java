package com.ixtalor.qingkcloud.mvc.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.StandInJobs;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.announcement.AnnouncementListActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** The home page's jobs, each from the start: AppStart launched against the stand-in with src/test/resources/home*. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomePageJobsTest extends StandInJobs {

    private static final String SPLASH_KEY = "app_splash_wuawtopbuaoostdpxwttxpdqawqqtbts";

    @Test
    public void homePageShowsTheServersBarsAndTheBottomBar() throws Exception {
        Activity home = startApp("home");
        assertTrue(home instanceof HomePageActivity);
        List<String> texts = texts(home.getWindow().getDecorView());
        for (String text : new String[]{"千客云", "春节联欢晚会直播", "关于春节期间服务调整的公告", "公告列表", "新闻推荐", "市区新建三座口袋公园"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        View bottom = home.findViewById(R.id.buttom_nag_layout);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue(texts(home.findViewById(R.id.index_recomTabs)).contains("资讯"));
    }

    @Test
    public void firstRunShowsThePrivacyDialogAndAgreeingIsStored() throws Exception {
        startApp("home");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());
        assertFalse(SharedPreUtils.getPreBooleanInfo(app, "is_read_agreement"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("qingkClound", 0).getBoolean("is_read_agreement", false));

        // once agreed, the next start asks no more
        ShadowDialog.reset();
        IndexFragment.inStance = null;
        startApp("home");
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
    }

    @Test
    public void savedSplashAdIsShownAndSkipGoesToTheHomePage() throws Exception {
        SharedPreUtils.setStringToPre(app, SPLASH_KEY, "509&_&file:///android_asset/placeholder.png&_&");
        startServer("home");
        ActivityController<AppStart> start = Robolectric.buildActivity(AppStart.class).setup();
        Intent splashIntent = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(SplashImgActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashImgActivity splash = Robolectric.buildActivity(SplashImgActivity.class, splashIntent).setup().get();
        splash.findViewById(R.id.splashExitButton).performClick();
        assertTrue(splash.isFinishing());
        // the system hands the result back to AppStart, which goes on to the home page
        shadowOf(start.get()).receiveResult(splashIntent, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
        assertEquals(HomePageActivity.class.getName(), shadowOf(start.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredOrStoppedAppShowsItsNoticeAndGoesNoFurther() throws Exception {
        Activity home = startApp("home-expired");
        assertNotice(home, "测试版已过期，无法使用");
        ShadowDialog.reset();
        IndexFragment.inStance = null;
        home = startApp("home-stopped");
        assertNotice(home, "应用已停止服务");
        // acknowledging it leaves the app
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    private void assertNotice(Activity home, String notice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(notice));
        List<String> texts = texts(home.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("千客云") || texts.contains("资讯"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bottomTabOpensItsFragment() throws Exception {
        HomePageActivity home = (HomePageActivity) startApp("home");
        ViewGroup tabs = home.findViewById(R.id.index_recomTabs);
        tabs.getChildAt(0).performClick();
        settle(1500);
        assertTrue(String.valueOf(home.curFragment), home.curFragment instanceof NewsBlogListFragment);
        assertTrue(home.curFragment.isVisible());
        assertFalse(IndexFragment.inStance.isVisible());
    }

    @Test
    public void homeItemOpensItsRoute() throws Exception {
        Activity home = startApp("home");
        View cell = find(home.getWindow().getDecorView(), "公告列表");
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void myTabShowsTheLoginEntryWhenLoggedOut() throws Exception {
        HomePageActivity home = (HomePageActivity) startApp("home");
        home.findViewById(R.id.index_myTabLayout).performClick();
        settle(1500);
        assertTrue(home.curFragment instanceof MyInfoFragement);
        View root = home.curFragment.getView();
        TextView name = root.findViewById(R.id.rightMenu_customerName);
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private void startServer(String data) throws Exception {
        startServer(data, 0);
    }

    /** Starts the stand-in with the data folder, then the app from AppStart; returns the screen it settles on. */
    private Activity startApp(String data) throws Exception {
        startServer(data);
        return AppRun.run(new Intent(app, AppStart.class), 2500);
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts of the visible TextViews under v. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
