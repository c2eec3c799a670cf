package com.ixtalor.qingkcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment.DiscoveryFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.RecomGoodsFragment;
import com.ixtalor.qingkcloud.mvc.webpage.WebFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** An area's jobs from the start: the stand-in on src/test/resources/&lt;area&gt;, AppStart with a route link. */
public class JobSupport {

    private ApiServer server;
    private File log;
    private File data;

    /** Starts the stand-in on the area's data and the app from AppStart with the link (or none), until top is a screen. */
    public Activity start(String area, String link, Class<? extends Activity> screen) throws Exception {
        // the sandbox keeps the app's statics from test to test
        IndexFragment.inStance = null;
        MyInfoFragement.myInfoStance = null;
        HomePageActivity.homePageActivityInstance = null;
        DiscoveryFragment.inStance = null;
        RecomGoodsFragment.instance = null;
        WebFragment.instance = null;
        AppManager.finishAllActivity();
        if (server != null) {
            AppRun.settle(50); // the screens of an earlier start leave, their windows with them
            server.stop();
        }
        log = File.createTempFile("stand-in", ".log");
        data = new File(area).isAbsolute() ? new File(area) : new File("src/test/resources/" + area);
        server = ApiServer.start(0, data, log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
        if (link != null) {
            intent.putExtra("path", "qkwuawtopbuaoostdpxwttxpdqawqqtbts://" + link);
        }
        AppRun.run(intent, 1500);
        return waitFor(screen);
    }

    /** Lets the app run until the top screen is of that class (at most 10 s); returns the top screen. */
    public static Activity waitFor(Class<? extends Activity> screen) throws Exception {
        Activity top = AppRun.settle(100);
        for (int i = 0; i < 100 && !screen.isInstance(top); i++) {
            top = AppRun.settle(100);
        }
        return AppRun.settle(300);
    }

    /** The requests the stand-in has answered so far, one a line. */
    public String requests() throws Exception {
        return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    }

    /** The stand-in comes back on its port after a stop (the network returns). */
    public void restart() throws Exception {
        server = ApiServer.start(server.port(), data, log);
    }

    /** A copy of the area's data with replies replaced: file, reply, file, reply... */
    public static String dataWith(String area, String... replies) throws Exception {
        File copy = Files.createTempDirectory("stand-in-data").toFile();
        File from = new File("src/test/resources/" + area);
        for (File f : Files.walk(from.toPath()).map(java.nio.file.Path::toFile).toArray(File[]::new)) {
            if (f.isFile()) {
                File to = new File(copy, from.toPath().relativize(f.toPath()).toString());
                to.getParentFile().mkdirs();
                Files.copy(f.toPath(), to.toPath());
            }
        }
        for (int i = 0; i < replies.length; i += 2) {
            Files.write(new File(copy, replies[i]).toPath(), replies[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return copy.getAbsolutePath();
    }

    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** The texts of the visible TextViews under v. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return texts;
    }

    /** The last address loaded by a visible WebView of the screen, or null. */
    public static String url(Activity a) {
        for (View web : AppRun.views(a.getWindow().getDecorView(), WebView.class)) {
            return shadowOf((WebView) web).getLastLoadedUrl();
        }
        return null;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
