package com.ixtalor.qingkcloud.mvc.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.search.SearchActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: each control is touched at its middle as a finger
 * does, and fails the walk when it is 0 px, off the screen or under another view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void consentTabsSignInAndSearchAreTouchedOnTheScreen() throws Exception {
        Activity top = app.start(new File("stubs/server/data").getAbsolutePath(), null, HomePageActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        touch(consent.getWindow().getDecorView(), R.id.btn_confirm);
        HomePageActivity home = (HomePageActivity) top;
        View screen = home.getWindow().getDecorView();
        until(() -> IndexFragment.inStance.isVisible() && shown(screen, "资讯") != null);

        touch(screen, shown(screen, "资讯"));
        until(() -> home.curFragment instanceof NewsBlogListFragment);
        touch(screen, R.id.index_shouYeTabLayout);
        until(() -> home.curFragment instanceof IndexFragment);
        touch(screen, R.id.index_myTabLayout);
        until(() -> home.curFragment instanceof MyInfoFragement);
        touch(screen, R.id.rightMenu_customerName);

        Activity login = JobSupport.waitFor(LoginActivity.class);
        View form = login.getWindow().getDecorView();
        touch(form, R.id.login_nameText);
        ((TextView) shown(form, R.id.login_nameText)).setText("13800000000");
        touch(form, R.id.login_passText);
        ((TextView) shown(form, R.id.login_passText)).setText("abc123");
        touch(form, R.id.ll_check);
        touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        touch(form, R.id.login_submit);
        until(() -> CommonUtils.isLogin(login) && login.isFinishing());

        touch(screen, R.id.index_shouYeTabLayout);
        until(() -> home.curFragment instanceof IndexFragment);
        touch(screen, R.id.ib_search);
        Activity search = JobSupport.waitFor(SearchActivity.class);
        assertTrue(String.valueOf(search), search instanceof SearchActivity);
        View find = search.getWindow().getDecorView();
        touch(find, R.id.search_inputView);
        assertEquals(Collections.emptyList(), AppRun.faults(find, shown(find, R.id.search_button)));
    }

    /** Touches the view's middle, after checking that it has a size, lies on the screen and is what a touch there meets. */
    private static void touch(View root, View v) throws Exception {
        assertNotNull(v);
        String name = v.getId() == View.NO_ID ? String.valueOf(v) : v.getResources().getResourceEntryName(v.getId());
        assertEquals(name, Collections.emptyList(), AppRun.faults(root, v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        assertTrue(name + " at " + x + "," + y, x < root.getWidth() && y < root.getHeight());
        assertSame(name + " takes the touch", taker(v), taker(AppRun.hit(root, (int) x, (int) y)));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle(300);
    }

    /** The view that handles a touch on v: v or the nearest clickable one around it. */
    private static View taker(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void touch(View root, int id) throws Exception {
        touch(root, shown(root, id));
    }

    /** Lets the app run until the condition holds, at most 10 s. */
    private static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppRun.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The first shown view under v with that id (an Integer) or text (a String). */
    private static View shown(View v, Object idOrText) {
        if (!v.isShown()) {
            return null;
        }
        if (idOrText.equals(v.getId()) || v instanceof TextView && idOrText.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
