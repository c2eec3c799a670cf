package com.ixtalor.qingkcloud;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.QkhHomeFragment;
import com.ixtalor.qingkcloud.mvc.qklinked.fragment.QklinkedFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;

/** JobSupport with the start's steps, the requests to one path, and the 轻快号/联动 tabs' statics cleared. */
public class QkTabJobs extends JobSupport {

    /** Starts the stand-in on src/test/resources/<data> and the app, with a route link (model?k=v) or null. */
    public Activity start(String data, String link) throws Exception {
        AppRun.resetStatics();
        QkhHomeFragment.inStance = null;
        QklinkedFragment.inStance = null;
        Constants.QKMARK_COMPONENT_ID = "";
        ShadowDialog.reset();
        return start(data, link, link == null ? HomePageActivity.class : Activity.class);
    }

    /** Runs the steps (as the start's fourth argument) and returns the top screen; fails on a step not found. */
    public Activity steps(String steps) throws Exception {
        Activity top = null;
        for (String step : steps.split(";")) {
            top = AppRun.step(step, 1500);
            assertNotNull(step + " not found", top);
        }
        return top;
    }

    /** The logged requests whose path ends with model/method, each line with its params. */
    public List<String> requests(String path) throws Exception {
        List<String> found = new ArrayList<>();
        for (String line : requests().split("\n")) {
            if (line.contains("/v1/" + path + " ")) {
                found.add(line);
            }
        }
        return found;
    }

    /** Lets the looper run until the condition holds, for at most five seconds; returns whether it held. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            AppRun.settle(100);
        }
        return condition.call();
    }
}
