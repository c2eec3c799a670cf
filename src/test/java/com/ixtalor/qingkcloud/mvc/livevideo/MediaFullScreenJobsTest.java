package com.ixtalor.qingkcloud.mvc.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.player.VideoBigMediaController;
import com.ixtalor.qingkcloud.mvc.player.VideoSmallMediaController;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** The VOD detail's full screen: 全屏 asks for landscape, the turned screen gets the big controller and its jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MediaFullScreenJobsTest {

    @Rule
    public final MediaRun app = new MediaRun();

    /** Plays the VOD detail through the tip, taps 全屏 and turns the device; returns the screen. */
    private LiveVideoDetailActivity fullScreen() throws Exception {
        Activity detail = app.start("videoDetail?videoID=11");
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        assertTrue(MediaRun.until(() -> app.requests("comment/list") > 0 && AppRun.step("tap#mobile_tipsButton", 0) != null));
        assertTrue(MediaRun.until(video::isPlaying));
        AppRun.step("tap:全屏", 500);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        assertEquals(detail, MediaRun.turn("+land"));
        assertTrue(controller(detail) instanceof VideoBigMediaController);
        return (LiveVideoDetailActivity) detail;
    }

    private static Object controller(Activity detail) {
        return ReflectionHelpers.getField(detail.findViewById(R.id.livevideoview), "mMediaController");
    }

    /** A touch on the video, as a user shows or hides the controller. */
    private static void touch(Activity detail) {
        View big = (View) controller(detail);
        big.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void bigControllerPausesSeeksAndExits() throws Exception {
        LiveVideoDetailActivity detail = fullScreen();
        IjkVideoView video = detail.findViewById(R.id.livevideoview);
        touch(detail);
        AppRun.step("tap#player_play", 300);
        assertFalse(video.isPlaying());
        AppRun.step("tap#player_play", 300);
        assertTrue(video.isPlaying());
        SeekBar bar = (SeekBar) AppRun.views(detail.getWindow().getDecorView(), SeekBar.class).get(0);
        SeekBar.OnSeekBarChangeListener drag = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        drag.onStartTrackingTouch(bar);
        bar.setProgress(500);
        drag.onProgressChanged(bar, 500, true);
        drag.onStopTrackingTouch(bar);
        assertTrue(MediaRun.until(() -> video.getCurrentPosition() >= 30000));
        AppRun.step("tap:退出全屏", 300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        MediaRun.turn("+port");
        assertTrue(controller(detail) instanceof VideoSmallMediaController);
        assertTrue(video.isPlaying());
    }

    @Test
    public void danmakuTurnsOnAndOff() throws Exception {
        LiveVideoDetailActivity detail = fullScreen();
        int comments = app.requests("comment/list");
        assertFalse(detail.playVideoView.isDanMuShown());
        touch(detail);
        assertNotNull(AppRun.step("tap#player_danmu", 300));
        assertTrue(detail.playVideoView.isDanMuShown());
        IDanmakus flying = ReflectionHelpers.getField(detail.findViewById(R.id.danmaku_view), "danmakus");
        assertTrue(MediaRun.until(() -> app.requests("comment/list") > comments && flying.size() > 0));
        assertNotNull(AppRun.step("tap#player_danmu", 300));
        assertFalse(detail.playVideoView.isDanMuShown());
    }

    @Test
    public void aPickedProgrammeLoads() throws Exception {
        LiveVideoDetailActivity detail = fullScreen();
        touch(detail);
        AppRun.step("tap#player_programs", 300);
        assertTrue(MediaRun.until(() -> app.requests("video/monthVideoList") > 0));
        AppRun.step("tap:2026-12", 300);
        AppRun.step("tap:城市新闻 12月7日", 1000);
        assertTrue(MediaRun.until(() -> app.requests("video/detail", "\"videoId\":\"13\"") > 0));
    }

    @Test
    public void nextPlaysTheNextOne() throws Exception {
        LiveVideoDetailActivity detail = fullScreen();
        touch(detail);
        MediaRun.clock(6);
        AppRun.step("tap#player_next", 300);
        assertTrue(MediaRun.until(() -> app.requests("video/getNext") > 0));
        assertTrue(MediaRun.until(() -> MediaOnDemandJobsTest.text(detail, R.id.mediacontroller_loading_text).equals("即将播放: 城市新闻 12月6日")));
    }
}
