package com.ixtalor.qingkcloud.mvc.search;

import static com.ixtalor.qingkcloud.JobSupport.texts;
import static com.ixtalor.qingkcloud.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search and QR scan: each job from AppStart with its route link, on src/test/resources/search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchJobsTest {

    private static final String HISTORY = "qkSearchHistory_wuawtopbuaoostdpxwttxpdqawqqtbts";
    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void searchHomeShowsHotWordsAndSearchesTheTypedWord() throws Exception {
        Activity search = app.start("search", "searchList", SearchActivity.class);
        assertTrue(texts(search).toString(), texts(search).containsAll(Arrays.asList("热门搜索", "口袋公园", "供暖", "寒假")));
        AppRun.step("type#search_inputView=公园", 300);
        AppRun.step("tap#search_button", 300);
        assertTrue(SharedPreUtils.getPreStringInfo(search, HISTORY).startsWith("公园"));
        Activity result = waitFor(SearchResultActivity.class);
        assertEquals("公园", result.getIntent().getStringExtra("keyword"));
        assertEquals("全部", result.getIntent().getStringExtra("time"));
        assertEquals("0", result.getIntent().getStringExtra("isZhuZhan"));
    }

    @Test
    public void aRepeatedWordMovesToTheFrontOfTheHistory() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), HISTORY, "供暖,公园,寒假");
        Activity search = app.start("search", "searchList", SearchActivity.class);
        AppRun.step("type#search_inputView=公园", 300);
        AppRun.step("tap#search_button", 300);
        // the history as shown: empty entries are skipped
        assertEquals("公园,供暖,寒假", SharedPreUtils.getPreStringInfo(search, HISTORY).replaceAll(",+", ","));
    }

    @Test
    public void timeRangeChangesTheSearchedDuration() throws Exception {
        Activity search = app.start("search", "searchList", SearchActivity.class);
        AppRun.step("tap#search_timePart", 300);
        AppRun.step("tap:一天", 300);
        assertEquals("一天", ((TextView) search.findViewById(R.id.search_timeView)).getText().toString());
        AppRun.step("type#search_inputView=公园", 300);
        AppRun.step("tap#search_button", 300);
        assertEquals("一天", waitFor(SearchResultActivity.class).getIntent().getStringExtra("time"));
        assertTrue(app.requests(), app.requests().contains("{\"duration\":\"1\""));
    }

    @Test
    public void resultsShowTabsRowsPagesAndOpenADetail() throws Exception {
        Activity result = app.start("search", "searchResultPage?keyword=公园&isZhuZhan=0&time=全部", SearchResultActivity.class);
        assertTrue(texts(result).toString(), texts(result).containsAll(Arrays.asList("资讯", "视听", "活动", "话题", "商品", "口袋公园里的冬日花展")));
        assertFalse(texts(result).contains("应用"));
        AppRun.step("more#search_xRefreshView", 1000);
        assertTrue(app.requests().contains("/v1/search/newsResultListNew {\"duration\":\"0\",\"step\":\"10\",\"page\":\"2\""));
        AppRun.step("item#result_tabs=4", 1000);
        assertTrue(texts(result).toString(), texts(result).contains("公园年票"));
        AppRun.step("item#search_listView=0", 500);
        assertEquals("http://mall.example/goods/g1", JobSupport.url(waitFor(CommonWebActivity.class)));
    }

    @Test
    public void resultLinkWithoutTimeOpensAndSearches() throws Exception {
        Activity result = app.start("search", "searchResultPage?keyword=公园&isZhuZhan=0", SearchResultActivity.class);
        assertTrue(result instanceof SearchResultActivity);
        assertTrue(app.requests(), app.requests().contains("/v1/search/resultCountNew"));
    }

    @Test
    public void noResultsShowHotSpotsOnTheMainStationElseNoContent() throws Exception {
        Activity result = app.start("search", "searchResultPage?keyword=无结果&isZhuZhan=1&time=全部", SearchResultActivity.class);
        assertTrue(texts(result).toString(), texts(result).contains("地铁三号线年底通车"));
        result = app.start("search", "searchResultPage?keyword=无结果&isZhuZhan=0&time=全部", SearchResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.result_noContent).getVisibility());
        assertFalse(app.requests().contains("newHotSpotResultList"));
    }

    @Test
    public void scanOpensTheScannerAndItsLinkOpensAsASearchListPage() throws Exception {
        SearchActivity search = (SearchActivity) app.start("search", "searchList", SearchActivity.class);
        AppRun.step("tap#saoYiSao", 300);
        assertTrue(waitFor(CustomScanActivity.class) instanceof CustomScanActivity);
        AppRun.step("tap#erweiMa_closeButton", 300);
        assertTrue(waitFor(SearchActivity.class) instanceof SearchActivity);
        // the answer zxing hands back
        search.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://other.example/x"));
        Activity web = waitFor(CommonWebActivity.class);
        assertEquals("searchList", web.getIntent().getStringExtra("page_style"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.webPageDangerousPart).getVisibility());
    }

    @Test
    public void scannedPlainTextOpensNothing() throws Exception {
        SearchActivity search = (SearchActivity) app.start("search", "searchList", SearchActivity.class);
        search.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "只是文字"));
        assertTrue(AppRun.settle(500) instanceof SearchActivity);
    }

    @Test
    public void countsRefusedShowNoContent() throws Exception {
        String data = JobSupport.dataWith("search", "search/resultCountNew.json", "{\"results\":{\"ret\":500,\"msg\":\"服务异常\"}}");
        Activity result = app.start(data, "searchResultPage?keyword=公园&isZhuZhan=0&time=全部", SearchResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.result_noContent).getVisibility());
        assertFalse(app.requests().contains("newsResultListNew"));
    }

    @Test
    public void networkFailureShowsTheErrorViewWhoseRetryReloads() throws Exception {
        app.start("search", "searchList", SearchActivity.class);
        app.stop();
        AppRun.step("type#search_inputView=公园", 300);
        AppRun.step("tap#search_button", 300);
        Activity result = waitFor(SearchResultActivity.class);
        AppRun.settle(1500);
        assertTrue(texts(result).toString(), texts(result).contains("页面加载失败，请重新加载"));
        app.restart();
        AppRun.step("tap#load_img", 1500);
        assertTrue(texts(result).toString(), texts(result).contains("口袋公园里的冬日花展"));
    }
}
