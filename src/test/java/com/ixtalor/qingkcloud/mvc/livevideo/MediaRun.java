package com.ixtalor.qingkcloud.mvc.livevideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveBroadListFragment;
import com.ixtalor.qingkcloud.mvc.video.VideoListFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ApiServer;

/** A rule for the media tests (statics reset before and after, the stand-in stopped after); their start: the stand-in on src/test/resources/media, the app from AppStart with a route link, the request log. */
public class MediaRun extends ExternalResource {

    static final String LINK = "qkwuawtopbuaoostdpxwttxpdqawqqtbts://";

    private final String data;
    private ApiServer server;
    private File log;

    public MediaRun() {
        this("media");
    }

    /** With another folder of test data under src/test/resources. */
    public MediaRun(String data) {
        this.data = data;
    }

    public interface Check {
        boolean ok() throws Exception;
    }

    @Override
    protected void before() {
        resetStatics();
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
        resetStatics();
    }

    /** The app's statics the sandbox keeps from test to test. */
    private static void resetStatics() {
        IndexFragment.inStance = null;
        HomePageActivity.homePageActivityInstance = null;
        VideoListFragment.videoInstance = null;
        LiveVideoListFragement.liveInstance = null;
        LiveBroadListFragment.broaInstance = null;
        LiveVideoDetailActivity.commentModel = null;
        MusicMediaPlayerView.mMediaPlayer = null;
        LiveAudioDetailActivity.liveAudioDetailActivityInstance = null;
        AppManager.finishAllActivity();
    }

    /** Starts the stand-in and the app from AppStart, with a route link when not null; returns the screen it opens. */
    public Activity start(String link) throws Exception {
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, new File("src/test/resources/" + data), log);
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

    /** From the home page: taps the bottom tab, waits for its list request, opens the list's row; returns the screen it opens. */
    public Activity fromTab(String tab, String listRequest, String listItem) throws Exception {
        start(null);
        AppRun.step("tap:" + tab, 1500);
        if (!until(() -> requests(listRequest) > 0)) {
            throw new AssertionError("no " + listRequest);
        }
        return AppRun.step("item#" + listItem, 1500);
    }

    /** Lets the app run until the condition holds (at most ten seconds). */
    public static boolean until(Check condition) throws Exception {
        for (int i = 0; i < 100 && !condition.ok(); i++) {
            AppRun.settle(100);
        }
        return condition.ok();
    }

    /** How many requests the stand-in got for model/method (and with the text, when given). */
    public int requests(String path, String... with) throws Exception {
        int n = 0;
        for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
            boolean match = line.contains("/v1/" + path + " ");
            for (String text : with) {
                match &= line.contains(text);
            }
            n += match ? 1 : 0;
        }
        return n;
    }

    /** Moves the looper's clock (and so the player stand-in's) on by seconds. */
    public static void clock(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Turns the device (qualifiers such as "+land") and hands the new configuration to the top screen, as Android does for a screen that handles it. */
    public static Activity turn(String qualifiers) throws Exception {
        RuntimeEnvironment.setQualifiers(qualifiers);
        List<?> stack = ReflectionHelpers.getStaticField(AppRun.class, "stack");
        ActivityController<?> top = ReflectionHelpers.getField(stack.get(stack.size() - 1), "controller");
        top.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        return AppRun.settle(500);
    }

    public static boolean shows(Activity activity, String text) {
        return HomePageJobsTest.texts(activity.getWindow().getDecorView()).contains(text);
    }
}
