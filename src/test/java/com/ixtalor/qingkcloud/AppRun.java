package com.ixtalor.qingkcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.appmanage.AppStart;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/**
 * The start (not a test): starts the stand-in server, boots the app under Robolectric from its manifest
 * (AppContext, then AppStart and the screens it opens), optionally with a route link handed on as the
 * home page's "path" extra, prints the top screen's visible texts and writes a PNG of it.
 * Arguments: dataFolder [routeLink|-] [png].
 */
public class AppRun {

    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        ApiServer server = ApiServer.start(0, data, new File("target/stand-in-server.log"));
        String base = "http://127.0.0.1:" + server.port() + "/";
        // statics set here are invisible in Robolectric's sandbox: system properties carry the values
        System.setProperty("qingk.server", base + "v1/");
        System.setProperty("qingk.logServer", base);
        System.setProperty("apprun.link", args.length > 1 && !"-".equals(args[1]) ? args[1] : "");
        System.setProperty("apprun.png", args.length > 2 ? args[2] : "target/screen.png");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Screen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public static class Screen {
        @Test
        public void start() throws Exception {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
            String link = System.getProperty("apprun.link");
            if (!link.isEmpty()) {
                start.putExtra("path", link);
            }
            Activity top = run(start, 8000);
            System.out.println("SCREEN " + top.getClass().getName());
            View decor = top.getWindow().getDecorView();
            print(decor);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("DIALOG " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView());
            }
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("apprun.png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + System.getProperty("apprun.png") + " " + bmp.getWidth() + "x" + bmp.getHeight());
        }
    }

    /** Starts the screen and each screen it opens, letting the main looper run until millis have passed. */
    public static Activity run(Intent intent, long millis) throws Exception {
        Activity top = launch(intent);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = launch(next);
            }
            Thread.sleep(50);
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            System.out.println("TEXT " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
