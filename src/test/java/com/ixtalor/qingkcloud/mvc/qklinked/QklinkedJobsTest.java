package com.ixtalor.qingkcloud.mvc.qklinked;

import static com.ixtalor.qingkcloud.QkTabJobs.await;
import static com.ixtalor.qingkcloud.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.QkTabJobs;
import com.ixtalor.qingkcloud.general.commonview.SharePop2View;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.QkLinkedSearchActivity;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.QklinkedActivity;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.StationLinkedActivity;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ShareModel;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 轻快联动: each job from the start, on the stand-in with src/test/resources/qklinked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QklinkedJobsTest {

    private static final String FIRST = "海川台联动第1期：共话城市新变化";

    private final QkTabJobs jobs = new QkTabJobs();

    @After
    public void stop() {
        AppConfig.APP_ISEXAMINE = false;
        jobs.stop();
    }

    private Activity linkageTab() throws Exception {
        jobs.start("qklinked", null);
        Activity home = jobs.steps("tap:联动");
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains(FIRST)));
        return home;
    }

    private long requests(String path, String param) throws Exception {
        return jobs.requests(path).stream().filter(r -> r.contains(param)).count();
    }

    private static String url(Activity web) {
        assertTrue(web instanceof CommonWebActivity);
        return JobSupport.url(web);
    }

    @Test
    public void tabShowsChoicenessAndBroadcastsSharesAndSearches() throws Exception {
        Activity home = linkageTab();
        List<String> texts = texts(home.getWindow().getDecorView());
        for (String text : new String[]{"精选", "百台联播", "星河台联动第2期：共话城市新变化"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals(1, requests("linkageCircle/getLinkageShareUrl", "\"shareType\":\"linkageHomePage\""));
        for (String list : new String[]{"linkage/elaborateList", "linkageCircle/circleList", "linkage/broadcastList"}) {
            assertFalse(list, jobs.requests(list).isEmpty());
        }
        jobs.steps("tap#share_img");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePop2View);
        ShadowDialog.getLatestDialog().dismiss();
        Activity search = jobs.steps("tap#search_iv");
        assertTrue(search instanceof QkLinkedSearchActivity);
        assertEquals(0, search.getIntent().getIntExtra("tab", -1));
    }

    @Test
    public void linkOpensQklinkedActivityAlsoAfterTheTab() throws Exception {
        Activity linked = jobs.start("qklinked", "qingkliandong");
        assertTrue(linked instanceof QklinkedActivity);
        assertTrue(await(() -> texts(linked.getWindow().getDecorView()).contains(FIRST)));
        assertTrue(linked.findViewById(R.id.backButton).isShown());
        Activity home = jobs.steps("back;tap:联动");
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains(FIRST)));
        PageRouter.openPath(home, "qkwuawtopbuaoostdpxwttxpdqawqqtbts://qingkliandong");
        Activity again = AppRun.settle(1500);
        assertTrue(again instanceof QklinkedActivity);
        assertTrue(await(() -> texts(again.getWindow().getDecorView()).contains(FIRST)));
    }

    @Test
    public void choicenessBannerRowsStationsAndPages() throws Exception {
        Activity home = linkageTab();
        assertEquals(1, requests("linkage/click", "\"linkageId\":\"lk01\",\"type\":\"1\""));
        Activity banner = jobs.steps("tap#rl_top");
        assertEquals("http://linkage.example/page/lk01", url(banner));
        assertEquals(1, requests("linkage/click", "\"type\":\"2\""));
        jobs.steps("back");
        assertTrue(jobs.steps("item#rv_content=0") instanceof CommonWebActivity);
        jobs.steps("back");
        Activity station = jobs.steps("item#rv_station=0");
        assertTrue(station instanceof StationLinkedActivity);
        assertEquals(2, station.getIntent().getIntExtra("from", 0));
        assertEquals("app1", station.getIntent().getStringExtra("queryAppId"));
        jobs.steps("back;more#refresh_layout");
        assertTrue(await(() -> requests("linkage/elaborateList", "\"page\":\"2\"") == 1));
        // all 12 rows are there: no third page
        jobs.steps("more#refresh_layout");
        assertEquals(0, requests("linkage/elaborateList", "\"page\":\"3\""));
        long firstPages = requests("linkage/elaborateList", "\"page\":\"1\"");
        ((RefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        assertTrue(await(() -> requests("linkage/elaborateList", "\"page\":\"1\"") > firstPages));
    }

    @Test
    public void broadcastTabListsAndOpensItsRows() throws Exception {
        linkageTab();
        long lists = jobs.requests("linkage/broadcastList").size();
        Activity home = jobs.steps("tap:百台联播");
        assertTrue(await(() -> jobs.requests("linkage/broadcastList").size() > lists));
        assertTrue(jobs.requests("linkage/broadcastList").get(0).contains("\"step\":\"20\""));
        assertTrue(texts(home.getWindow().getDecorView()).contains("百台联播：海川台冬季特别节目1"));
        assertEquals("http://linkage.example/broadcast/bc01", url(jobs.steps("item#recycler_view=0")));
    }

    @Test
    public void linkageCircleListsStationsOpensTheirLinkagesAndShares() throws Exception {
        linkageTab();
        Activity circle = jobs.steps("tap#tv_more");
        assertTrue(circle instanceof LinkCircleActivity);
        assertTrue(await(() -> texts(circle.getWindow().getDecorView()).contains("发起2次联动")));
        List<String> texts = texts(circle.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("联动圈") && texts.contains("城市台") && texts.contains("星河台"));
        assertEquals(1, requests("linkageCircle/circleList", "\"step\":\"20\""));
        assertEquals("http://linkage.example/circle/1/1", url(jobs.steps("tap#ll_left")));
        jobs.steps("back");
        Activity station = jobs.steps("tap#ll_more");
        assertTrue(station instanceof StationLinkedActivity);
        assertEquals(1, station.getIntent().getIntExtra("from", 0));
        jobs.steps("back;tap#toolbar_share");
        assertEquals(1, requests("linkageCircle/getLinkageShareUrl", "\"queryAppid\":\"wuawtopbuaoostdpxwttxpdqawqqtbts\",\"shareType\":\"linkageCircle\""));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePop2View);
    }

    @Test
    public void circleSearchSendsOnlyATypedName() throws Exception {
        linkageTab();
        Activity search = jobs.steps("tap#tv_more;tap#toolbar_search");
        assertTrue(search instanceof LinkCircleSearchActivity);
        long lists = jobs.requests("linkageCircle/circleList").size();
        jobs.steps("ime#et_search");
        assertEquals(lists, jobs.requests("linkageCircle/circleList").size());
        jobs.steps("type#et_search=城市;ime#et_search");
        assertTrue(await(() -> requests("linkageCircle/circleList", "\"queryAppName\":\"城市\"") == 1));
    }

    @Test
    public void stationPageListsSharesAndSearchesItsLinkages() throws Exception {
        linkageTab();
        Activity station = jobs.steps("item#rv_station=0");
        assertTrue(await(() -> requests("linkage/broadcastList", "\"query_appId\":\"app1\"") == 1));
        assertEquals(1, requests("linkage/elaborateList", "\"query_appId\":\"app1\""));
        assertEquals(1, requests("linkageCircle/getLinkageShareUrl", "\"shareType\":\"LinkageHomeSearch\""));
        jobs.steps("tap#toolbar_share");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePop2View);
        ShadowDialog.getLatestDialog().dismiss();
        Activity search = jobs.steps("tap#toolbar_search");
        assertTrue(search instanceof QkLinkedSearchActivity);
        assertEquals("app1", search.getIntent().getStringExtra("queryAppId"));
    }

    @Test
    public void searchSendsTheTitleToTheShownTabsList() throws Exception {
        linkageTab();
        jobs.steps("tap#search_iv;type#et_search=联动;ime#et_search");
        assertTrue(await(() -> requests("linkage/elaborateList", "\"query_title\":\"联动\"") == 1));
        assertEquals("http://linkage.example/page/lk03", url(jobs.steps("tap:城市台联动第3期：共话城市新变化")));
        jobs.steps("back;back;tap:百台联播;tap#search_iv;type#et_search=冬季;ime#et_search");
        assertTrue(await(() -> requests("linkage/broadcastList", "\"query_title\":\"冬季\"") == 1));
    }

    @Test
    public void shareUrlIsEmptyUnlessCode200AndRet100() throws Exception {
        jobs.start("qklinked", null);
        List<String> urls = new ArrayList<>();
        ShareModel model = new ShareModel(RuntimeEnvironment.getApplication(), urls::add);
        for (String type : new String[]{"noCode", "refused", "linkageHomePage"}) {
            model.requestShareUrl(null, type);
            int n = urls.size();
            assertTrue(type, await(() -> urls.size() > n));
        }
        assertEquals("[, , http://share.example/linkage/home]", urls.toString());
    }

    @Test
    public void trialBuildSendsNoLinkageClicks() throws Exception {
        jobs.start("qklinked", null);
        AppConfig.APP_ISEXAMINE = true;
        Activity home = jobs.steps("tap:联动");
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains(FIRST)));
        jobs.steps("tap#rl_top");
        assertTrue(jobs.requests("linkage/click").isEmpty());
    }
}
