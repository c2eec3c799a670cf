package com.ixtalor.qingkcloud.general.appmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void currentActivityFollowsStartAndFinishAndAppExitFinishesAll() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), AppManager.currentActivity());

        second.get().finish();
        second.pause().stop().destroy();
        assertSame(first, AppManager.currentActivity());

        Activity third = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.AppExit(third);
        assertTrue(first.isFinishing() && third.isFinishing());
        assertNull(AppManager.currentActivity());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void ret201OpensLoginFromTheCurrentActivityAndFinishesIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder callback = new Recorder();
        callback.loadString("{\"results\":{\"ret\":201,\"msg\":\"请先登录\"}}");
        assertEquals("201 请先登录", callback.failed);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder ok = new Recorder();
        ok.loadString("{\"results\":{\"ret\":100,\"msg\":\"成功\",\"body\":{\"commentId\":\"c1\"}}}");
        assertEquals("c1", ok.loaded.getCommentId());
        assertNull(ok.failed);
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }

    private static class Recorder extends DataCallback<CommentBean> {
        CommentBean loaded;
        String failed;

        Recorder() {
            super(CommentBean.class);
        }

        @Override
        public void loadData(CommentBean data) {
            loaded = data;
        }

        @Override
        public void loadFail(int code, String message) {
            failed = code + " " + message;
        }

        @Override
        public void loadList(List<CommentBean> list) {
        }
    }
}
