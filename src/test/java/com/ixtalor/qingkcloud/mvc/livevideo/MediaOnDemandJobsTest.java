package com.ixtalor.qingkcloud.mvc.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Video and audio on demand, each job from the start (AppStart + route link or tab) against src/test/resources/media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MediaOnDemandJobsTest {

    @Rule
    public final MediaRun app = new MediaRun();

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the VOD detail and starts it through the mobile-data tip; returns the screen once it plays. */
    private LiveVideoDetailActivity playVod() throws Exception {
        Activity detail = app.start("videoDetail?videoID=11");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        assertTrue(MediaRun.until(() -> app.requests("comment/list") > 0 && AppRun.step("tap#mobile_tipsButton", 0) != null));
        assertTrue(MediaRun.until(video::isPlaying));
        return (LiveVideoDetailActivity) detail;
    }

    @Test
    public void tvTabListsColumnsAndOpensTheVideoDetail() throws Exception {
        Activity detail = app.fromTab("电视", "video/columnList", "baseListView=0");
        List<String> texts = HomePageJobsTest.texts(HomePageActivity.homePageActivityInstance.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("天天美食"));
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertEquals("11", detail.getIntent().getStringExtra("videoID"));
    }

    @Test
    public void tvTabLoadsTheNextPageAndSwitchesChannels() throws Exception {
        app.start(null);
        AppRun.step("tap:电视", 1500);
        assertTrue(MediaRun.until(() -> app.requests("video/columnList") > 0));
        assertTrue(AppRun.step("more#basepullLayout", 1500) != null);
        assertTrue(MediaRun.until(() -> app.requests("video/columnList", "\"programTypeId\":\"ch1\"", "\"page\":\"2\"") > 0));
        AppRun.step("tap:生活频道", 1500);
        assertTrue(MediaRun.until(() -> app.requests("video/columnList", "\"programTypeId\":\"ch2\"") > 0));
    }

    @Test
    public void categoryTabListsVideosAndOpensTheCategoryDetail() throws Exception {
        Activity detail = app.fromTab("分类", "video/list", "baseListView=0");
        assertTrue(String.valueOf(detail), detail instanceof LiveVideoDetailActivity);
        assertTrue(MediaRun.until(() -> app.requests("video/recentVideoList", "\"programType\":\"categoryVideo\"") > 0));
    }

    @Test
    public void audioColumnListOpensTheAudioDetail() throws Exception {
        Activity list = app.start("audioColumnList?componentId=1022");
        assertTrue(MediaRun.until(() -> app.requests("audio/columnList", "\"programTypeId\":\"a1\"") > 0 && MediaRun.shows(list, "城市夜话 第12期")));
        Activity detail = AppRun.step("item#baseListView=0", 1500);
        assertTrue(String.valueOf(detail), detail instanceof LiveAudioDetailActivity);
        assertTrue(MediaRun.until(() -> app.requests("audio/detail", "\"audioId\":\"31\"") > 0));
    }

    @Test
    public void vodPlaysAfterTheTipThenTheNextOne() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        assertEquals(1, app.requests("mediaPlayer/getPlayerUrl"));
        MediaRun.clock(61);
        assertTrue(MediaRun.until(() -> text(detail, R.id.mediacontroller_loading_text).equals("即将播放: 城市新闻 12月6日")));
        assertEquals(1, app.requests("video/getNext"));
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
        assertEquals(1, app.requests("mediaPlayer/getPlayerUrl"));
    }

    @Test
    public void bufferingEndKeepsAUserPause() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        detail.findViewById(R.id.player_play).performClick();
        IMediaPlayer player = ReflectionHelpers.getField(video, "mMediaPlayer");
        IMediaPlayer.OnInfoListener info = ReflectionHelpers.getField(player, "onInfo");
        info.onInfo(player, IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertFalse(video.isPlaying());
    }

    @Test
    public void completionBeforeTheEndReplays() throws Exception {
        LiveVideoDetailActivity detail = playVod();
        MediaRun.clock(10);
        IMediaPlayer player = ReflectionHelpers.getField(detail.findViewById(R.id.livevideoview), "mMediaPlayer");
        IMediaPlayer.OnCompletionListener done = ReflectionHelpers.getField(player, "onCompletion");
        done.onCompletion(player);
        assertTrue(MediaRun.until(() -> app.requests("mediaPlayer/getPlayerUrl") == 2));
        assertEquals(0, app.requests("video/getNext"));
    }

    @Test
    public void collectWithoutALoginOpensTheLoginPage() throws Exception {
        Activity detail = app.start("videoDetail?videoID=11");
        assertTrue(MediaRun.until(() -> app.requests("video/recentVideoList") > 0));
        Activity login = AppRun.step("tap#videoDetail_topCollection", 1000);
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertEquals(0, app.requests("collect/add"));
    }

    @Test
    public void anEmptyCommentAsksForText() throws Exception {
        Activity detail = app.start("videoDetail?videoID=11");
        assertTrue(MediaRun.until(() -> app.requests("comment/list") > 0));
        SharedPreUtils.setStringToPre(detail, "user_token", "t1");
        SharedPreUtils.setStringToPre(detail, "user_customerId", "u1");
        AppRun.step("tap#comment_content_textview", 500);
        AppRun.step("tap#comment_commit_button", 500);
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.requests("comment/add"));
    }

    @Test
    public void detailRet500ShowsTheErrorLayout() throws Exception {
        Activity detail = app.start("videoDetail?videoID=99");
        assertTrue(MediaRun.until(() -> MediaRun.shows(detail, "页面加载失败，请重新加载")));
    }

    @Test
    public void audioPlaysThenTheNextOne() throws Exception {
        Activity detail = app.start("audioDetail?audioID=31");
        assertTrue(String.valueOf(detail), detail instanceof LiveAudioDetailActivity);
        assertTrue(MediaRun.until(() -> app.requests("audio/recentAudioList") > 0));
        AppRun.step("tap#music_player_play", 500);
        assertTrue(MediaRun.until(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying()));
        MediaRun.clock(61);
        assertTrue(MediaRun.until(() -> app.requests("audio/getNext") > 0 && app.requests("mediaPlayer/getPlayerUrl") > 1));
        assertTrue(MediaRun.until(() -> MediaRun.shows(detail, "城市夜话 第13期")));
    }
}
