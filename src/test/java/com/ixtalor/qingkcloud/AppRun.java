package com.ixtalor.qingkcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.server.ApiServer;

/**
 * The start (not a test): starts the stand-in server, boots the app under Robolectric from its manifest
 * (AppContext, then AppStart and the screens it opens), optionally with a route link handed on as the
 * home page's "path" extra, runs the given steps, prints the top screen's visible texts and writes a PNG of it.
 * Arguments: dataFolder [routeLink|-] [png] [steps separated by ';'].
 */
public class AppRun {

    /** The screens, as Android stacks them: the last one is on top. */
    private static final List<Page> stack = new ArrayList<>();
    private static Activity lastTop;

    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final Intent request;
        final int requestCode;

        Page(ActivityController<? extends Activity> controller, Intent request, int requestCode) {
            this.controller = controller;
            this.request = request;
            this.requestCode = requestCode;
        }
    }

    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        ApiServer server = ApiServer.start(0, data, new File("target/stand-in-server.log"));
        String base = "http://127.0.0.1:" + server.port() + "/";
        // statics set here are invisible in Robolectric's sandbox: system properties carry the values
        System.setProperty("qingk.server", base + "v1/");
        System.setProperty("qingk.logServer", base);
        System.setProperty("apprun.link", args.length > 1 && !"-".equals(args[1]) ? args[1] : "");
        System.setProperty("apprun.png", args.length > 2 ? args[2] : "target/screen.png");
        System.setProperty("apprun.steps", args.length > 3 ? args[3] : "");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Screen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public static class Screen {
        @Test
        public void start() throws Exception {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
            String link = System.getProperty("apprun.link");
            if (!link.isEmpty()) {
                start.putExtra("path", link);
            }
            Activity top = run(start, 8000);
            for (Activity opened = null; opened != top; top = settle(4000)) {
                opened = top; // a screen opened late (the link's) gets its time too
            }
            for (String step : System.getProperty("apprun.steps").split(";")) {
                if (!step.isEmpty()) {
                    Activity now = step(step, 2000);
                    System.out.println("STEP " + step + " -> " + (now == null ? "not found" : now.getClass().getName()));
                    top = lastTop;
                }
            }
            System.out.println("SCREEN " + top.getClass().getName());
            View decor = top.getWindow().getDecorView();
            print(decor);
            if (Boolean.getBoolean("apprun.bounds")) {
                for (View root : roots()) {
                    bounds(root, root);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("DIALOG " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            }
            for (View web : views(decor, WebView.class)) {
                System.out.println("URL " + shadowOf((WebView) web).getLastLoadedUrl());
            }
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("apprun.png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + System.getProperty("apprun.png") + " " + bmp.getWidth() + "x" + bmp.getHeight());
        }
    }

    /**
     * Grants the permissions the manifest asks for (as a user who taps Allow), starts the screen and lets the
     * main looper run, each screen it opens on top, until millis have passed; returns the top screen.
     */
    public static Activity run(Intent intent, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        stack.clear();
        launch(intent, -1);
        return settle(millis);
    }

    /**
     * Lets the main looper run, its clock moving with the time that passes, until millis have passed: a screen
     * started goes on top of the stack, a finished one leaves it and hands its result to the one below.
     */
    public static Activity settle(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long last = System.currentTimeMillis();
        long end = last + millis;
        // a screen started late (a slow launch) is still opened and given its time
        while (System.currentTimeMillis() < end || shadowOf(lastTop).peekNextStartedActivityForResult() != null) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            ShadowActivity.IntentForResult next = shadowOf(lastTop).getNextStartedActivityForResult();
            shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(next.intent, 0);
                if (next.intent.getComponent() == null && target != null
                        && app.getPackageName().equals(target.activityInfo.packageName)) {
                    next.intent.setClassName(app, target.activityInfo.name);
                }
                if (next.intent.getComponent() != null && app.getPackageName().equals(next.intent.getComponent().getPackageName())) {
                    launch(next.intent, next.requestCode);
                    end = Math.max(end, System.currentTimeMillis() + 2000);
                } else {
                    System.out.println("INTENT " + next.intent.toUri(0));
                }
            }
            leaveFinished();
            Thread.sleep(20);
        }
        return lastTop;
    }

    @SuppressWarnings("unchecked")
    private static void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Page below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(new Page(c, intent, requestCode));
        lastTop = c.get();
        if (below != null) {
            below.controller.stop();
        }
    }

    private static void leaveFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Page page = stack.get(i);
            Activity done = page.controller.get();
            if (!done.isFinishing()) {
                continue;
            }
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            if (top) {
                page.controller.pause();
            }
            if (i > 0 && page.requestCode >= 0) {
                shadowOf(stack.get(i - 1).controller.get())
                        .receiveResult(page.request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            if (top && i > 0) {
                stack.get(i - 1).controller.restart().resume();
                lastTop = stack.get(i - 1).controller.get();
            }
            (top ? page.controller.stop() : page.controller).destroy();
        }
    }

    /**
     * Runs one step on the view it names, looked for in a popup window or dialog that shows first, then in the
     * top screen, and lets the looper run for millis; returns the top screen, or null when the step or its view
     * isn't there. Steps: tap:text, tap#id, item#id=n, type#id=text, ime#id, more#id, back.
     */
    public static Activity step(String step, long millis) throws Exception {
        if (step.equals("back")) {
            ShadowToast.reset();
            lastTop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            lastTop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return settle(millis);
        }
        int hash = step.indexOf('#');
        String kind = step.startsWith("tap:") ? "text" : hash < 0 ? "" : step.substring(0, hash);
        String name = step.substring(kind.equals("text") ? 4 : hash + 1);
        String arg = "";
        if (!kind.equals("text") && name.contains("=")) {
            arg = name.substring(name.indexOf('=') + 1);
            name = name.substring(0, name.indexOf('='));
        }
        View v = null;
        for (View root : roots()) {
            if (v == null) {
                v = find(root, kind.equals("text") ? name : null, kind.equals("text") ? 0 : id(name));
            }
        }
        for (View root : kind.equals("type") ? roots() : new ArrayList<View>()) {
            for (View edit : views(root, EditText.class)) {
                v = edit.getId() == id(name) && !(v instanceof EditText) ? edit : v; // an input sharing a bar's id
            }
        }
        if (v == null) {
            return null;
        }
        ShadowToast.reset();
        if (!act(kind, v, arg)) {
            return null;
        }
        return settle(millis);
    }

    private static boolean act(String kind, View v, String arg) {
        switch (kind) {
            case "text":
            case "tap":
                for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    if (p.isClickable() || p.hasOnClickListeners()) {
                        p.performClick(); // a CheckBox without a click listener toggles, and answers false
                        return true;
                    }
                    if (p.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) p.getParent();
                        int n = list.getPositionForView(p);
                        return list.performItemClick(p, n, list.getItemIdAtPosition(n));
                    }
                }
                v.performClick();
                return true;
            case "item":
                int n = Integer.parseInt(arg);
                for (View inner : v instanceof AdapterView ? new ArrayList<View>() : views(v, AdapterView.class)) {
                    v = inner; // a container's list (PullToRefreshListView's inner ListView has no id)
                    break;
                }
                if (v instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v;
                    list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
                    return true;
                }
                if (v instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) v;
                    rv.scrollToPosition(n);
                    layout(rv);
                    RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(n);
                    if (row != null) {
                        row.itemView.performClick();
                    }
                    return row != null;
                }
                return false;
            case "type":
                ((TextView) v).setText(arg);
                return true;
            case "ime":
                ((TextView) v).onEditorAction(((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                return true;
            case "more":
                return more(v);
            default:
                return false;
        }
    }

    /** Loads the next page the way the container's own listener is called when a user reaches the end. */
    private static boolean more(View v) {
        if (v instanceof RefreshLayout) {
            return ((RefreshLayout) v).autoLoadMore();
        }
        if (v instanceof XRefreshView) {
            if (!(Boolean) ReflectionHelpers.callInstanceMethod(v, "canLoad")) {
                return false;
            }
            ReflectionHelpers.callInstanceMethod(v, "beginLoad", ClassParameter.from(boolean.class, false));
            return true;
        }
        if (v instanceof PullToRefreshListView) {
            v = ((PullToRefreshListView) v).getListView();
        }
        if (v instanceof AdapterView) {
            ((AdapterView<?>) v).setSelection(((AdapterView<?>) v).getCount() - 1);
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        } else {
            return false;
        }
        layout(v);
        return true;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** The windows' root views, popups and dialogs over the top screen first, the top screen last. */
    private static List<View> roots() {
        List<View> screens = new ArrayList<>();
        for (Page page : stack) {
            screens.add(page.controller.get().getWindow().getDecorView());
        }
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        Collections.reverse(roots);
        roots.removeAll(screens);
        roots.add(lastTop.getWindow().getDecorView());
        return roots;
    }

    private static int id(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The first shown view under v showing that text, or with that id. */
    private static View find(View v, String text, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (text == null ? id != 0 && v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static List<View> views(View v, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(v) && v.isShown()) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) v).getChildAt(i), type));
        }
        return found;
    }

    /** Clears what the sandbox keeps from test to test: the home page's static screens and the open activities. */
    public static void resetStatics() {
        IndexFragment.inStance = null;
        MyInfoFragement.myInfoStance = null;
        NewsBlogListFragment.newsInstance = null;
        HomePageActivity.homePageActivityInstance = null;
        HomePageActivity.isLiveCircle = false;
        AppManager.finishAllActivity();
    }

    /** Prints each shown view with an id or a text: id, class, place on the screen, and what is wrong with it. */
    static void bounds(View root, View v) {
        if (!v.isShown()) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (v.getId() != View.NO_ID || !text.isEmpty()) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            String name = v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "-" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("VIEW " + name + " " + v.getClass().getSimpleName() + " " + at[0] + "," + at[1] + " "
                    + v.getWidth() + "x" + v.getHeight() + " " + String.join(" ", faults(root, v)) + " " + text.replace('\n', ' '));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            bounds(root, ((ViewGroup) v).getChildAt(i));
        }
    }

    /** ZERO: no width or height; OFF: outside the window where nothing scrolls it in; UNDER: a touch at its middle meets another view. */
    public static List<String> faults(View root, View v) {
        List<String> faults = new ArrayList<>();
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            faults.add("ZERO");
            return faults;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean scrolled = false;
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            scrolled |= p.getParent() instanceof android.widget.ScrollView || p.getParent() instanceof android.widget.HorizontalScrollView
                    || p.getParent() instanceof AdapterView || p.getParent() instanceof RecyclerView
                    || p.getParent() instanceof androidx.viewpager.widget.ViewPager || p.getParent() instanceof androidx.core.widget.NestedScrollView;
        }
        int x = at[0] + v.getWidth() / 2;
        int y = at[1] + v.getHeight() / 2;
        if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight())) {
            faults.add("OFF");
        }
        View hit = hit(root, x, y);
        boolean reached = false;
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            reached |= p == v;
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            reached |= p == hit;
        }
        if (!reached && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight()) {
            faults.add("UNDER:" + (hit.getId() > 0x7f000000 ? hit.getResources().getResourceEntryName(hit.getId()) : hit.getClass().getSimpleName()));
        }
        return faults;
    }

    /** The deepest shown view that a touch at x,y (in the window) meets: the last drawn child first, as touches go. */
    public static View hit(View v, int x, int y) {
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) v).getChildAt(i);
            int[] at = new int[2];
            child.getLocationInWindow(at);
            if (child.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1] && x < at[0] + child.getWidth() && y < at[1] + child.getHeight()) {
                return hit(child, x, y);
            }
        }
        return v;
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
