package com.ixtalor.qingkcloud.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogDetailActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageRouterTest {

    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    private final String scheme = "qk" + AppConfig.getAppID(screen) + "://";

    @Test
    public void knownModelOpensItsActivityWithTheLinkParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("newsId", "7");
        params.put("title", "新闻");
        assertEquals(scheme + "newsDetail?newsId=7&title=新闻", PageRouter.buildUrl(screen, "newsDetail", params, true));
        Intent news = started();
        assertEquals(NewsBlogDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("7", news.getStringExtra("newsId"));
        assertEquals("新闻", news.getStringExtra("title"));

        PageRouter.openPath(screen, scheme + "videoDetail?videoId=3");
        Intent video = started();
        assertEquals(LiveVideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video", video.getStringExtra("videoType"));
        assertEquals("3", video.getStringExtra("videoId"));

        PageRouter.openPath(screen, scheme + "newsDetail?newsID=101&share");
        Intent shared = started();
        assertEquals(NewsBlogDetailActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals("101", shared.getStringExtra("newsID"));

        PageRouter.openPath(screen, "https://www.example.com/a?b=1");
        Intent web = started();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/a?b=1", web.getStringExtra("url"));
    }

    @Test
    public void pageNeedingLoginOpensLoginWhenLoggedOut() {
        PageRouter.openPath(screen, scheme + "newsDetail?newsId=7&isNeedLogin=1");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unknownModelOrPathDoesNothing() {
        PageRouter.openPath(screen, scheme + "noSuchPage?id=1");
        PageRouter.openPath(screen, "newsDetail?newsId=7");
        PageRouter.openPath(screen, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private Intent started() {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNull("one screen per link", shadowOf(screen).peekNextStartedActivity());
        return intent;
    }
}
