package com.ixtalor.qingkcloud.mvc.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.MediaRun;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        assertTrue(MediaRun.until(() -> app.requests("modern/playBackList", "m1") > 0 && app.requests("qkmall/list", "m1") > 0
                && app.requests("comment/list", "m1") > 0));
        assertTrue(MediaRun.shows(detail, "城市广场灯光秀"));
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
    public void liveTvLoadsItsDetailAndFiveDaysSchedule() throws Exception {
        Activity detail = app.start("liveVideoDetail?liveVideoID=201");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertTrue(MediaRun.until(() -> app.requests("liveVideo/broadcast", "\"dayTime\"", "201") > 0
                && app.requests("liveVideo/recentBroadcast", "201") > 0 && app.requests("comment/list", "201") > 0));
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
