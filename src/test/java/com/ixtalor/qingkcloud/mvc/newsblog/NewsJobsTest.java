package com.ixtalor.qingkcloud.mvc.newsblog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.commonview.SharePop2View;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.announcement.AnnouncementDetailsActivity;
import com.ixtalor.qingkcloud.mvc.announcement.AnnouncementListActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.imagetext.ImgTextListActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.video.SpeechModelUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** News, announcements and image-text live, each job from the start on src/test/resources/content/jobs; rules on content/rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewsJobsTest {

    private final JobSupport app = new JobSupport();

    @Before
    public void resetNewsTab() {
        NewsBlogListFragment.newsInstance = null; // the sandbox keeps it from test to test
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void newsListShowsChannelsThenAChannelsNewsThenTheDetail() throws Exception {
        Activity list = start("jobs", "newsList?componentId=1011", NewsBlogListActivity.class);
        assertTrue(list instanceof NewsBlogListActivity);
        assertTrue(shows(list, "本地要闻") && shows(list, "文化旅游"));
        assertRequested("programType/list", "\"componentId\":\"1011\"");
        AppRun.step("item#program_gridView=1", 1500);
        assertTrue(shows(list, "冬季供暖今起全面启动"));
        assertRequested("news/list", "\"programTypeId\":\"42\"");
        AppRun.step("more#basepullLayout", 1500);
        assertRequested("news/list", "\"page\":\"2\"");
        Activity detail = AppRun.step("item#baseListView=0", 1500);
        assertTrue(detail instanceof NewsBlogDetailActivity);
        assertEquals("101", detail.getIntent().getStringExtra("newsID"));
    }

    @Test
    public void homeTabSendsItsComponentAndAChannelTapNamesTheChannel() throws Exception {
        start("jobs", null, HomePageActivity.class);
        AppRun.step("tap:资讯", 1500);
        assertTrue(NewsBlogListFragment.newsInstance.isVisible());
        assertRequested("programType/list", "\"componentId\":\"1011\"");
        AppRun.step("item#program_gridView=0", 1500);
        assertRequested("news/list", "\"componentId\":\"1011\"");
        assertEquals("本地要闻", NewsBlogListFragment.newsInstance.mCenterTitleView.getText().toString());
    }

    @Test
    public void newsDetailShowsThePageReadsItAloudAndShares() throws Exception {
        // a user who agreed to the privacy terms: the home page readies the read-aloud models
        SharedPreUtils.setBooleanToPre(RuntimeEnvironment.getApplication(), "is_read_agreement", true);
        NewsBlogDetailActivity detail = (NewsBlogDetailActivity) start("jobs", "newsDetail?newsID=101", NewsBlogDetailActivity.class);
        assertEquals("新闻资讯", detail.mCenterTitleView.getText().toString());
        String url = shadowOf(detail.webView).getLastLoadedUrl();
        assertEquals("http://site-one.example/news/101?app_flag=true", url);
        ImageView play = finishPage(detail.webView, url, detail.ivPlay);
        assertRequested("newsContent/extract", "site-one.example/news/101");
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(R.mipmap.tts_ready, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(detail.ivPlay);
        assertEquals(R.mipmap.tts_playing, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(detail.ivPlay);
        assertEquals(R.mipmap.tts_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        AppRun.step("tap#toolbar_share", 1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePop2View);
        assertRequested("common/shortURL", "news%2F101");
    }

    @Test
    public void unknownNewsToastsItsMessageAndShowsTheErrorView() throws Exception {
        Activity detail = start("jobs", "newsDetail?newsID=999", NewsBlogDetailActivity.class);
        assertTrue(ShadowToast.showedToast("资讯不存在"));
        assertTrue(shows(detail, "暂无资讯"));
    }

    @Test
    public void newsWithoutAPageShowsTheErrorView() throws Exception {
        NewsBlogDetailActivity detail = (NewsBlogDetailActivity) start("jobs", "newsDetail?newsID=102", NewsBlogDetailActivity.class);
        assertTrue(shows(detail, "暂无资讯"));
        assertEquals(null, shadowOf(detail.webView).getLastLoadedUrl());
    }

    @Test
    public void textNotExtractedLeavesNoPlayButton() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.checkTTSReady(context); // as the home page does once the privacy terms are agreed
        for (int i = 0; i < 100 && !SpeechModelUtils.isModelReady(context); i++) {
            Thread.sleep(20);
        }
        NewsBlogDetailActivity detail = (NewsBlogDetailActivity) start("rules", "newsDetail?newsID=101", NewsBlogDetailActivity.class);
        assertTrue(detail.isHiSpeechReady);
        ImageView play = finishPage(detail.webView, shadowOf(detail.webView).getLastLoadedUrl(), detail.ivPlay);
        assertRequested("newsContent/extract", "site-one.example/news/101");
        assertEquals(View.GONE, play.getVisibility());
    }

    @Test
    public void announcementListPagesAndOpensTheDetail() throws Exception {
        Activity list = start("jobs", "announcementList", AnnouncementListActivity.class);
        assertTrue(list instanceof AnnouncementListActivity);
        assertTrue(shows(list, "隐私政策更新说明"));
        AppRun.step("more#annList_listView", 1500);
        assertRequested("anno/list", "\"page\":\"2\"");
        Activity detail = AppRun.step("tap:系统维护通知", 1500);
        assertTrue(detail instanceof AnnouncementDetailsActivity);
        assertEquals("603", detail.getIntent().getStringExtra("announcementId"));
    }

    @Test
    public void announcementDetailInsertsItsContentIntoThePage() throws Exception {
        AnnouncementDetailsActivity detail = (AnnouncementDetailsActivity) start("jobs", "announcementDetail?announcementId=603", AnnouncementDetailsActivity.class);
        assertEquals("系统维护通知", detail.mCenterTitleView.getText().toString());
        WebView web = detail.findViewById(R.id.annDetails_webView);
        finishPage(web, "file:///android_asset/annDetail.html", null);
        assertEquals("javascript:insertContent('系统维护通知', '2026-11-25 18:00:00', '12月12日凌晨系统维护两小时。')",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void adDetailShowsTheAdAndSharesItsAddress() throws Exception {
        Activity detail = start("jobs", "announcementDetail?ad_id=501", AnnouncementDetailsActivity.class);
        assertRequested("ad/detail", "\"adId\":\"501\"");
        assertEquals("冬季消防安全提示", ((AnnouncementDetailsActivity) detail).mCenterTitleView.getText().toString());
        AppRun.step("tap#toolbar_share", 1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePopView);
        assertRequested("common/shortURL", "site-one.example%2Fad%2F501");
    }

    @Test
    public void imageTextLiveShowsChannelsAndRowsAndOpensAVideoLive() throws Exception {
        Activity list = start("jobs", "newsPicList?componentId=1030", ImgTextListActivity.class);
        assertTrue(list instanceof ImgTextListActivity);
        assertEquals(View.VISIBLE, list.findViewById(R.id.live_broChannel).getVisibility());
        assertTrue(shows(list, "现场直击") && shows(list, "新春灯会现场直播"));
        assertRequested("modern/list", "\"itemTypeId\":\"111\"");
        Activity live = AppRun.step("item#liveBroList_listView=0", 1500);
        assertTrue(live instanceof LiveVideoBroadDetailActivity);
        assertEquals("201", live.getIntent().getStringExtra("liveVidoBroadId"));
    }

    @Test
    public void oneImageTextChannelHidesTheChannelBar() throws Exception {
        Activity list = start("rules", "newsPicList?componentId=1031", ImgTextListActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.live_broChannel).getVisibility());
        assertTrue(shows(list, "市人代会图文直播"));
    }

    /** The app from AppStart with the route link (or none), on src/test/resources/content/&lt;data&gt;, until screen is on top. */
    private Activity start(String data, String route, Class<? extends Activity> screen) throws Exception {
        return app.start("content/" + data, route, screen);
    }

    /** The WebView's client reports the page finished, as a device does once it loads; returns the play image. */
    private static ImageView finishPage(WebView web, String url, ViewGroup playView) throws Exception {
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        AppRun.settle(1500);
        return playView == null ? null : (ImageView) playView.getChildAt(0);
    }

    private static void tap(View v) throws Exception {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        AppRun.settle(500);
    }

    /** A request to the path carrying the part (e.g. a param as "name":"value") reached the stand-in. */
    private void assertRequested(String path, String part) throws Exception {
        for (String line : app.requests().split("\n")) {
            if (line.contains("/v1/" + path + " ") && line.contains(part)) {
                return;
            }
        }
        throw new AssertionError(path + " with " + part + " not in\n" + app.requests());
    }

    private static boolean shows(Activity screen, String text) {
        return JobSupport.texts(screen).contains(text);
    }
}
