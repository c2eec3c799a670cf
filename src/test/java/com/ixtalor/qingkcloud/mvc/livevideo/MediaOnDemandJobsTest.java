package com.ixtalor.qingkcloud.mvc.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.video.VideoListFragment;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ApiServer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Video and audio on demand, each job from the start (AppStart + route link or tab) against src/test/resources/media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MediaOnDemandJobsTest {

    static final String LINK = "qkwuawtopbuaoostdpxwttxpdqawqqtbts://";

    private ApiServer server;
    private File log;

    @Before
    @After
    public void resetStatics() {
        IndexFragment.inStance = null;
        HomePageActivity.homePageActivityInstance = null;
        VideoListFragment.videoInstance = null;
        LiveVideoDetailActivity.commentModel = null;
        MusicMediaPlayerView.mMediaPlayer = null;
        LiveAudioDetailActivity.liveAudioDetailActivityInstance = null;
        AppManager.finishAllActivity();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in on the media data and the app from AppStart, with a route link when not null. */
    Activity start(String link) throws Exception {
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, new File("src/test/resources/media"), log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
        if (link != null) {
            intent.putExtra("path", LINK + link);
        }
        AppRun.run(intent, 2500);
        if (link != null) {
            until(() -> !(AppRun.settle(0) instanceof HomePageActivity));
        }
        return AppRun.settle(0);
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Lets the app run until the condition holds (at most ten seconds). */
    static boolean until(Check condition) throws Exception {
        for (int i = 0; i < 100 && !condition.ok(); i++) {
            AppRun.settle(100);
        }
        return condition.ok();
    }

    int requests(String path) throws Exception {
        int n = 0;
        for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
            n += line.contains("/v1/" + path + " ") ? 1 : 0;
        }
        return n;
    }

    /** Moves the looper's clock (and so the player stand-in's) on by seconds. */
    static void clock(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the VOD detail and starts it through the mobile-data tip; returns the screen once it plays. */
    private LiveVideoDetailActivity playVod() throws Exception {
        Activity detail = start("videoDetail?videoID=11");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        assertTrue(until(() -> requests("comment/list") > 0 && AppRun.step("tap#mobile_tipsButton", 0) != null));
        assertTrue(until(video::isPlaying));
        return (LiveVideoDetailActivity) detail;
    }

    @Test
    public void tvTabListsColumnsAndOpensTheVideoDetail() throws Exception {
        start(null);
        AppRun.step("tap:电视", 1500);
        assertTrue(until(() -> requests("video/columnList") > 0));
        List<String> texts = HomePageJobsTest.texts(HomePageActivity.homePageActivityInstance.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("天天美食"));
        Activity detail = AppRun.step("item#baseListView=0", 1500);
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertEquals("11", detail.getIntent().getStringExtra("videoID"));
    }

    @Test
    public void vodPlaysAfterTheTipThenTheNextOne() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        assertEquals(1, requests("mediaPlayer/getPlayerUrl"));
        clock(61);
        assertTrue(until(() -> text(detail, R.id.mediacontroller_loading_text).equals("即将播放: 城市新闻 12月6日")));
        assertEquals(1, requests("video/getNext"));
    }

    @Test
    public void pauseAfterATipStartPausesAndResumingTheScreenKeepsItPaused() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        detail.findViewById(R.id.player_play).performClick();
        assertFalse(video.isPlaying());
        detail.playVideoView.onPause(true);
        detail.playVideoView.onResume();
        assertFalse(video.isPlaying());
        assertEquals(1, requests("mediaPlayer/getPlayerUrl"));
    }

    @Test
    public void completionBeforeTheEndReplays() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        clock(10);
        IMediaPlayer player = ReflectionHelpers.getField(detail.findViewById(R.id.livevideoview), "mMediaPlayer");
        IMediaPlayer.OnCompletionListener done = ReflectionHelpers.getField(player, "onCompletion");
        done.onCompletion(player);
        assertTrue(until(() -> requests("mediaPlayer/getPlayerUrl") == 2));
        assertEquals(0, requests("video/getNext"));
    }

    @Test
    public void detailRet500ShowsTheErrorLayout() throws Exception {
        Activity detail = start("videoDetail?videoID=99");
        assertTrue(until(() -> HomePageJobsTest.texts(detail.getWindow().getDecorView()).contains("页面加载失败，请重新加载")));
    }

    @Test
    public void audioPlaysThenTheNextOne() throws Exception {
        Activity detail = start("audioDetail?audioID=31");
        assertTrue(String.valueOf(detail), detail instanceof LiveAudioDetailActivity);
        assertTrue(until(() -> requests("audio/recentAudioList") > 0));
        AppRun.step("tap#music_player_play", 500);
        assertTrue(until(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying()));
        clock(61);
        assertTrue(until(() -> requests("audio/getNext") > 0 && requests("mediaPlayer/getPlayerUrl") > 1));
        assertTrue(HomePageJobsTest.texts(detail.getWindow().getDecorView()).contains("城市夜话 第13期"));
    }
}
