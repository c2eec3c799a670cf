package com.ixtalor.qingkcloud;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.qkmall.QkMallFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/**
 * What the area job tests share: the stand-in on a copy of the home data and the area's data (a test may change
 * a reply), the app started from AppStart with a route link, the texts shown and the requests the stand-in got.
 */
public final class AreaJobs {
    public static final String LINK = "qkwuawtopbuaoostdpxwttxpdqawqqtbts://";

    private static ApiServer server;
    private static File log;
    private static Path data;

    private AreaJobs() {
    }

    /** The sandbox keeps the app's statics from test to test: clears the screens' instances. */
    public static void reset() {
        IndexFragment.inStance = null;
        MyInfoFragement.myInfoStance = null;
        NewsBlogListFragment.newsInstance = null;
        CommunityFragment.inStance = null;
        QkMallFragment.instance = null;
        HomePageActivity.homePageActivityInstance = null;
        HomePageActivity.isLiveCircle = false;
        AppManager.finishAllActivity();
        ShadowToast.reset();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts the stand-in on src/test/resources/home with src/test/resources/{area} over it. */
    public static void serve(String area) throws IOException {
        data = Files.createTempDirectory("stand-in");
        copy(new File("src/test/resources/home").toPath(), data);
        copy(new File("src/test/resources/" + area).toPath(), data);
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, data.toFile(), log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
        AppConfig.UPLOAD_URL = AppConfig.REQUEST_URL + "common/upload";
    }

    /** Replaces the reply to model/method (a file name under the data folder, without .json). */
    public static void reply(String name, String json) throws IOException {
        Files.write(data.resolve(name + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreUtils.setStringToPre(app, "user_token", "token-1");
        SharedPreUtils.setStringToPre(app, "user_customerId", "u1");
        SharedPreUtils.setStringToPre(app, "user_customerName", "小林");
    }

    /** Starts the app with the route link (none if empty) and waits for the screen class it opens. */
    public static Activity open(String link, Class<? extends Activity> screen) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
        if (!link.isEmpty()) {
            start.putExtra("path", LINK + link);
        }
        AppRun.run(start, 500);
        return await(screen);
    }

    /** Lets the looper run until the top screen is of that class (at most 20 s); returns it. */
    public static Activity await(Class<? extends Activity> screen) throws Exception {
        Activity[] top = {AppRun.settle(0)};
        assertTrue("no " + screen.getSimpleName() + " over " + top[0], until(() -> screen.isInstance(top[0] = settle())));
        return top[0];
    }

    /** Runs a start step (tap#id, item#id=n, type#id=text, ...) and waits for the screen class it leads to. */
    public static Activity step(String step, Class<? extends Activity> screen) throws Exception {
        assertTrue(step + " not found", AppRun.step(step, 100) != null);
        return await(screen);
    }

    /** Lets the looper run until the condition holds (at most 20 s). */
    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static Activity settle() {
        try {
            return AppRun.settle(100);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests the stand-in got, one a line: method, path, params. */
    public static String requests() {
        try {
            return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews of the screen. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (View v : AppRun.views(screen.getWindow().getDecorView(), TextView.class)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** Types into the shown EditText with that id (the screen may show a TextView with the same id first). */
    public static void type(Activity screen, int id, String text) {
        for (View v : AppRun.views(screen.getWindow().getDecorView(), EditText.class)) {
            if (v.getId() == id) {
                ((EditText) v).setText(text);
                return;
            }
        }
        throw new AssertionError("no EditText " + id);
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(f, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
