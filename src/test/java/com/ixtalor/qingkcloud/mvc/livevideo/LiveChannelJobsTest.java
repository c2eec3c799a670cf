package com.ixtalor.qingkcloud.mvc.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;
import com.ixtalor.qingkcloud.mvc.video.VideoPlayActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Image-text live, the plain player, live TV, live radio and the live channels, each job from the start against src/test/resources/livechannel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveChannelJobsTest {

    @Rule
    public final MediaRun app = new MediaRun("livechannel");

    @Before
    public void noNavigationDialogYet() {
        NavigaView.instance = null;
    }

    private static void logIn() {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t-1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "42");
    }

    /** Opens the link's screen of that type; returns it once it shows the text. */
    private Activity open(String link, Class<?> screen, String text) throws Exception {
        Activity opened = app.start(link);
        assertTrue(String.valueOf(opened), screen.isInstance(opened));
        assertTrue(MediaRun.until(() -> MediaRun.shows(opened, text)));
        return opened;
    }

    private Activity mixLive() throws Exception {
        return open("mixLive?liveVidoBroadId=m1", LiveVideoBroadDetailActivity.class, "主舞台灯光点亮");
    }

    private Activity radio() throws Exception {
        return open("liveAudioDetail?liveVideoID=202", LiveAudioDetailActivity.class, "城市之声广播");
    }

    @Test
    public void imageTextLiveTogglesItsOrderPollsAndOpensAnImage() throws Exception {
        Activity live = mixLive();
        assertEquals(1, app.requests("imageTextLive/liveItemsList", "\"orderType\":\"desc\"", "\"itLiveId\":\"m1\""));
        MediaRun.clock(60);
        assertTrue(MediaRun.until(() -> MediaRun.shows(live, "有2条新消息哦")));
        assertEquals(1, app.requests("imageTextLive/itemsCount", "\"itLiveId\":\"m1\""));
        AppRun.step("tap#orderImg", 500);
        assertTrue(MediaRun.until(() -> app.requests("imageTextLive/liveItemsList", "\"orderType\":\"asc\"") == 1));
        Activity image = AppRun.step("item#live_imgGridView=0", 1000);
        assertTrue(String.valueOf(image), image instanceof BigImageActivity);
    }

    @Test
    public void imageTextLiveVideoPlaysInThePlainPlayer() throws Exception {
        mixLive();
        Activity player = AppRun.step("item#live_imgGridView=0", 1000);
        assertTrue(String.valueOf(player), player instanceof VideoPlayActivity);
        assertEquals("tv3", player.getIntent().getStringExtra("videoId"));
        IjkVideoView video = player.findViewById(R.id.videoView);
        assertTrue(MediaRun.until(video::isPlaying));
        assertEquals(1, app.requests("mediaPlayer/getPlayerUrl", "\"programId\":\"tv3\"", "\"programType\":\"mixLive\""));
    }

    @Test
    public void imageTextLiveChatTabPollsCommentsInsteadOfItems() throws Exception {
        Activity live = mixLive();
        AppRun.step("tap:聊天", 500);
        MediaRun.clock(60);
        assertTrue(MediaRun.until(() -> app.requests("comment/itemsCount", "\"programId\":\"m1\"") == 1));
        assertEquals(0, app.requests("imageTextLive/itemsCount"));
        assertTrue(MediaRun.until(() -> MediaRun.shows(live, "有3条新消息哦")));
    }

    @Test
    public void plainPlayerWithoutAVideoFinishes() {
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        assertTrue(player.isFinishing());
    }

    /** Opens live TV 201 and starts it through the mobile-data tip; returns the screen once it plays. */
    private LiveVideoDetailActivity playTv() throws Exception {
        Activity detail = open("liveVideoDetail?liveVideoID=201", LiveVideoDetailActivity.class, "节目不错");
        assertTrue(MediaRun.until(() -> AppRun.step("tap#mobile_tipsButton", 0) != null));
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        assertTrue(MediaRun.until(video::isPlaying));
        return (LiveVideoDetailActivity) detail;
    }

    @Test
    public void liveTvPlaysAndReplaysAtItsEnd() throws Exception {
        playTv();
        assertEquals(1, app.requests("mediaPlayer/getPlayerUrl", "\"programId\":\"201\""));
        MediaRun.clock(61);
        assertTrue(MediaRun.until(() -> app.requests("mediaPlayer/getPlayerUrl", "\"programId\":\"201\"") == 2));
        assertEquals(0, app.requests("liveVideo/getNext"));
    }

    @Test
    public void liveTvCollectsWhenLoggedIn() throws Exception {
        open("liveVideoDetail?liveVideoID=201", LiveVideoDetailActivity.class, "新闻综合频道");
        logIn();
        AppRun.step("tap#liveDetail_topCollection", 1000);
        assertTrue(MediaRun.until(() -> app.requests("collect/add", "\"programId\":\"201\"", "\"programType\":\"liveVideo\"") == 1));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveTvUncollectRefusedShowsTheServersMessage() throws Exception {
        open("liveVideoDetail?liveVideoID=201", LiveVideoDetailActivity.class, "新闻综合频道");
        logIn();
        AppRun.step("tap#liveDetail_topCollection", 1000);
        assertTrue(MediaRun.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        AppRun.step("tap#liveDetail_topCollection", 1000);
        assertTrue(MediaRun.until(() -> app.requests("collect/delete", "\"collectId\":\"k1\"") == 1));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveTvCollectLoggedOutOpensTheLoginPage() throws Exception {
        open("liveVideoDetail?liveVideoID=201", LiveVideoDetailActivity.class, "新闻综合频道");
        assertTrue(AppRun.step("tap#liveDetail_topCollection", 1000) instanceof LoginActivity);
        assertEquals(0, app.requests("collect/add"));
    }

    @Test
    public void liveTvLandscapeListsTodaysProgrammes() throws Exception {
        LiveVideoDetailActivity detail = playTv();
        RuntimeEnvironment.setQualifiers("+land");
        detail.onConfigurationChanged(detail.getResources().getConfiguration());
        ((IjkVideoView) detail.findViewById(R.id.livevideoview)).getmMediaController().show();
        AppRun.step("tap#player_programs", 1000);
        assertTrue(MediaRun.until(() -> app.requests("liveVideo/broadcast", "\"liveVideoId\":\"201\"") == 2));
        Dialog programs = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(programs), programs instanceof ProgramListPopupWindow && programs.isShowing());
        assertTrue(MediaRun.until(() -> HomePageJobsTest.texts(programs.getWindow().getDecorView()).contains("城市夜谈")));
    }

    @Test
    public void liveRadioShowsItsSchedulePlaysAndHasNoSeek() throws Exception {
        Activity radio = radio();
        AppRun.step("tap#liveVideo_moreButton", 500);
        assertTrue(MediaRun.shows(radio, "城市夜谈"));
        AppRun.step("tap#music_player_play", 500);
        assertTrue(MediaRun.until(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying()));
        assertFalse(radio.findViewById(R.id.mediacontroller_seekbar_big).isEnabled());
        assertTrue(MediaRun.shows(radio, "--:--"));
    }

    @Test
    public void liveRadioNavigationOpensItsDialog() throws Exception {
        radio();
        AppRun.step("tap#detail_nagiva", 500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NavigaView && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void liveRadioGoingOfflinePausesAndAsksForTheNetwork() throws Exception {
        radio();
        AppRun.step("tap#music_player_play", 500);
        assertTrue(MediaRun.until(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying()));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.settle(500);
        assertFalse(MusicMediaPlayerView.mMediaPlayer.isPlaying());
        AppRun.step("tap#music_player_play", 500);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveChannelListOpensTheTvChannel() throws Exception {
        Activity list = app.start("liveList?componentId=1032");
        assertTrue(MediaRun.until(() -> app.requests("programType/list", "\"itemsType\":\"1\"") > 0
                && app.requests("liveVideo/list") > 0 && MediaRun.shows(list, "新闻综合频道")));
        Activity detail = AppRun.step("item#baseListView=0", 1500);
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertEquals("201", detail.getIntent().getStringExtra("liveVideoID"));
    }
}
