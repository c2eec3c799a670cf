package com.ixtalor.qingkcloud.mvc.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Service;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.general.service.AlarmService;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CheckDialog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CountTimeView;
import com.ixtalor.qingkcloud.mvc.livevideo.MediaRun;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Live events, live TV and radio, each job from the start (AppStart + route link or tab) against src/test/resources/media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveJobsTest {

    @Rule
    public final MediaRun app = new MediaRun();

    private static void logIn() {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t-1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "42");
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void liveEventTabListsEventsAndOpensTheDetail() throws Exception {
        Activity detail = app.fromTab("现场", "modern/list", "liveBroList_listView=0");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoBroadDetailActivity);
        List<String> listed = HomePageJobsTest.texts(HomePageActivity.homePageActivityInstance.getWindow().getDecorView());
        assertTrue(String.valueOf(listed), listed.contains("2026-12-11 19:30"));
        assertTrue(MediaRun.until(() -> app.requests("modern/playBackList", "m1") > 0 && app.requests("qkmall/list", "m1") > 0
                && app.requests("comment/list", "m1") > 0));
        assertTrue(MediaRun.until(() -> MediaRun.shows(detail, "城市广场灯光秀")));
        assertTrue(MediaRun.shows(detail, "直播中"));
    }

    @Test
    public void loggedOutLoginGateOpensTheLoginPage() throws Exception {
        app.start("liveVideoBroadDetailPage?liveVidoBroadId=login");
        assertTrue(MediaRun.until(() -> dialogShows("请登录后观看")));
        assertTrue(AppRun.step("tap#permission_login", 1000) instanceof LoginActivity);
    }

    @Test
    public void rightPasswordClosesTheDialogAndKeepsTheEvent() throws Exception {
        logIn();
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=password");
        assertTrue(MediaRun.until(() -> app.requests("modern/permissionCheck") > 0 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        AppRun.step("type#verify_code_edit=1234", 1000);
        assertTrue(MediaRun.until(() -> app.requests("modern/passwordCheck", "\"modernPassword\":\"1234\"") == 1));
        assertFalse(MediaRun.until(detail::isFinishing));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongPasswordRet204ClosesTheEvent() throws Exception {
        logIn();
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=password");
        assertTrue(MediaRun.until(() -> app.requests("modern/permissionCheck") > 0));
        AppRun.step("type#verify_code_edit=1111", 1000);
        assertTrue(MediaRun.until(detail::isFinishing));
    }

    @Test
    public void lockedEventFinishesAfterThreeSeconds() throws Exception {
        logIn();
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=locked");
        assertTrue(MediaRun.until(() -> app.requests("modern/permissionCheck", "locked") > 0 && ShadowToast.getLatestToast() != null));
        assertFalse(detail.isFinishing());
        MediaRun.clock(3);
        assertTrue(MediaRun.until(detail::isFinishing));
    }

    @Test
    public void directViewOpensTheEventWithoutADialog() throws Exception {
        logIn();
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=direct");
        assertTrue(MediaRun.until(() -> app.requests("modern/permissionCheck", "direct") > 0));
        AppRun.settle(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckDialog);
        assertFalse(detail.isFinishing());
    }

    /** Runs the steps, each followed by 300 ms of the looper. */
    private static void steps(String... steps) throws Exception {
        for (String step : steps) {
            AppRun.step(step, 300);
        }
    }

    private Activity eventOnTab(String tab) throws Exception {
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=m1");
        assertTrue(MediaRun.until(() -> app.requests("comment/list", "m1") > 0 && app.requests("modern/playBackList", "m1") > 0
                && app.requests("qkmall/list", "m1") > 0));
        AppRun.step("tap#" + tab, 300);
        return detail;
    }

    @Test
    public void chatPagesRefreshesAndTellsOfNewMessagesAfterAMinute() throws Exception {
        Activity detail = eventOnTab("tab_chat");
        AppRun.step("more#chat_xrefreshview", 300);
        assertTrue(MediaRun.until(() -> app.requests("comment/list", "m1", "\"page\":\"2\"") == 1));
        ((XRefreshView) detail.findViewById(R.id.chat_xrefreshview)).startRefresh();
        assertTrue(MediaRun.until(() -> app.requests("comment/list", "m1", "\"page\":\"1\"") == 2));
        MediaRun.clock(60);
        assertTrue(MediaRun.until(() -> MediaRun.shows(detail, "有3条新消息哦")));
        assertEquals(1, app.requests("comment/itemsCount", "m1", "refreshTime"));
    }

    @Test
    public void chatPollStopsOnceTheChatTabIsLeft() throws Exception {
        eventOnTab("tab_chat");
        AppRun.step("tap#tab_introduce", 300);
        MediaRun.clock(61);
        AppRun.settle(300);
        assertEquals(0, app.requests("comment/itemsCount"));
    }

    @Test
    public void postedCommentIsSentAndTheChatTabShows() throws Exception {
        logIn();
        Activity detail = eventOnTab("tab_introduce");
        steps("tap#comment_content_textview", "type#comment_content_textview=现场很热闹", "tap#comment_commit_button");
        assertTrue(MediaRun.until(() -> app.requests("comment/add", "现场很热闹", "m1") == 1 && ShadowToast.getLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("评论成功"));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.liveBro_viewPager)).getCurrentItem());
    }

    @Test
    public void ownCommentUnderReviewIsDeleted() throws Exception {
        logIn();
        Activity detail = eventOnTab("tab_chat");
        steps("tap:审核中", "tap:确定");
        assertTrue(MediaRun.until(() -> app.requests("comment/delete", "e0") == 1 && !MediaRun.shows(detail, "灯光太美了")));
    }

    @Test
    public void playbackRowPlaysAndItsEndAsksForTheNextVideo() throws Exception {
        eventOnTab("tab_playBack");
        steps("tap:马拉松 起跑", "tap#mobile_tipsButton");
        assertTrue(MediaRun.until(() -> app.requests("mediaPlayer/getPlayerUrl", "pb1") == 1));
        MediaRun.clock(61);
        assertTrue(MediaRun.until(() -> app.requests("modern/playBackNextVideo", "pb1", "m1") == 1));
    }

    @Test
    public void sixteenHeartsOnFocusThenTapsAreSentOnLeaving() throws Exception {
        LiveVideoBroadDetailActivity detail = (LiveVideoBroadDetailActivity) eventOnTab("tab_introduce");
        detail.onWindowFocusChanged(true);
        MediaRun.clock(5);
        assertEquals(16, detail.likeNum);
        for (int i = 0; i < 3; i++) {
            AppRun.step("tap#bt_like", 100);
        }
        AppRun.step("back", 300);
        assertTrue(MediaRun.until(() -> app.requests("praise/batchAdd", "\"praiseCount\":\"3\"", "m1") == 1));
    }

    @Test
    public void landscapeDanmakuIsSentAsAComment() throws Exception {
        logIn();
        eventOnTab("tab_introduce");
        MediaRun.turn("+land");
        steps("tap#mobile_tipsButton", "tap#player_danmu", "tap:发弹幕", "type#player_danMuTextview=灯光真美", "tap#player_danmuSend");
        assertTrue(MediaRun.until(() -> app.requests("comment/add", "灯光真美", "\"commentType\":\"1\"", "m1") == 1));
    }

    @Test
    public void mallItemOpensItsPage() throws Exception {
        eventOnTab("tab_sell");
        Activity web = AppRun.step("tap:灯光秀纪念T恤", 1000);
        assertTrue(MediaRun.until(() -> AppRun.views(web.getWindow().getDecorView(), WebView.class).stream()
                .anyMatch(v -> String.valueOf(shadowOf((WebView) v).getLastLoadedUrl()).startsWith("http://site-one.example/mall/g1"))));
    }

    @Test
    public void notStartedEventCountsDownAndItsReservationToggles() throws Exception {
        Activity detail = app.start("liveVideoBroadDetailPage?liveVidoBroadId=noStart");
        assertTrue(MediaRun.until(() -> MediaRun.shows(detail, "预约")));
        View countdown = AppRun.views(detail.getWindow().getDecorView(), CountTimeView.class).get(0);
        List<String> left = HomePageJobsTest.texts(countdown);
        MediaRun.clock(2);
        assertTrue(left.size() == 4 && !left.equals(HomePageJobsTest.texts(countdown)));
        AppRun.step("tap:预约", 300);
        assertEquals("预约成功，节目开始时会提醒您", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPreUtils.getPreBooleanInfo(detail, "order_noStart"));
        assertTrue(MediaRun.until(() -> app.requests("common/order", "noStart") == 1));
        AppRun.step("tap:已预约", 300);
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreUtils.getPreBooleanInfo(detail, "order_noStart"));
    }

    @Test
    public void liveTvLoadsItsDetailAndFiveDaysSchedule() throws Exception {
        Activity detail = app.start("liveVideoDetail?liveVideoID=201");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertTrue(MediaRun.until(() -> app.requests("liveVideo/broadcast", "\"dayTime\"", "201") > 0
                && app.requests("liveVideo/recentBroadcast", "201") > 0 && app.requests("comment/list", "201") > 0));
    }

    @Test
    public void liveTvReservationCancelledLeavesNoAlarm() throws Exception {
        Activity detail = app.start("liveVideoDetail?liveVideoID=201");
        assertTrue(MediaRun.until(() -> app.requests("liveVideo/broadcast", "201") > 0));
        steps("tap#liveVideo_moreButton", "tap#live_pro_isOrder");
        ShadowAlarmManager alarms = shadowOf(detail.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        AppRun.step("tap#live_pro_isOrder", 300);
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void reservationServiceRestartedWithoutAnIntentKeepsRunning() {
        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
    }

    @Test
    public void liveChannelsTabOpensTheRadioWhichPlays() throws Exception {
        Activity radio = app.fromTab("直播", "liveVideo/list", "baseListView=1");
        assertTrue(String.valueOf(radio), radio instanceof LiveAudioDetailActivity);
        assertTrue(MediaRun.until(() -> MediaRun.shows(radio, "城市之声广播")));
        AppRun.step("tap#music_player_play", 500);
        assertTrue(MediaRun.until(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying()));
        assertEquals(1, app.requests("mediaPlayer/getPlayerUrl", "202"));
    }
}
