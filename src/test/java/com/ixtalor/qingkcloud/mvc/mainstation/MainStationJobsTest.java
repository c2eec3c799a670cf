package com.ixtalor.qingkcloud.mvc.mainstation;

import static com.ixtalor.qingkcloud.JobSupport.texts;
import static com.ixtalor.qingkcloud.JobSupport.url;
import static com.ixtalor.qingkcloud.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.AppInfoActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.SiteNavigationListActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.recommendlink.RecommendLinkListActivity;
import com.ixtalor.qingkcloud.mvc.more.MoreCampaignActivity;
import com.ixtalor.qingkcloud.mvc.more.MoreCollectActivity;
import com.ixtalor.qingkcloud.mvc.more.MoreGiftActivity;
import com.ixtalor.qingkcloud.mvc.more.MoreVisitActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogDetailActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.ixtalor.qingkcloud.mvc.website.WebSiteActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Main station, web pages, websites and the more lists: each job from AppStart with its route link, on src/test/resources/mainstation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainStationJobsTest {

    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void webPageOpensOwnSiteWithTheAppFlagAndShares() throws Exception {
        Activity web = app.start("mainstation", "webView?url=http%3A%2F%2Fsite-one.example%2Fa", CommonWebActivity.class);
        assertEquals("http://site-one.example/a?app_flag=true", url(web));
        AppRun.step("tap#toolbar_share", 1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePopView);
        assertTrue(app.requests().contains("/v1/common/shortURL"));
    }

    @Test
    public void serverPagesAskTheServerForTheirAddress() throws Exception {
        assertEquals("http://site-one.example/help", url(app.start("mainstation", "webView?web_page_style=helpCenter", CommonWebActivity.class)));
        assertEquals("http://site-one.example/login/qq", url(app.start("mainstation", "webView?web_page_style=loginPage&login_type=qq", CommonWebActivity.class)));
        assertEquals("http://site-two.example/pay", url(app.start("mainstation", "thirdParty?componentId=31", CommonWebActivity.class)));
    }

    @Test
    public void serviceNotEnabledShowsNoContent() throws Exception {
        Activity web = app.start("mainstation", "thirdParty?componentId=32", CommonWebActivity.class);
        assertEquals("该服务暂未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, web.findViewById(R.id.webPageNoContent).getVisibility());
    }

    @Test
    public void discoveryTabListsFocusNewsAndOpensThem() throws Exception {
        app.start("mainstation", null, HomePageActivity.class);
        AppRun.step("tap:发现", 1500);
        Activity home = AppRun.settle(10);
        assertTrue(texts(home).toString(), texts(home).contains("便民热线新增夜间服务"));
        AppRun.step("more#discovery_xRefreshView", 1000);
        assertTrue(app.requests().contains("/v1/zhuzhanapp/focusNews {\"step\":\"10\",\"page\":\"2\""));
        AppRun.step("item#discovery_listView=0", 500);
        assertTrue(waitFor(NewsBlogDetailActivity.class) instanceof NewsBlogDetailActivity);
        assertTrue(app.requests().contains("\"newsId\":\"101\""));
    }

    @Test
    public void siteNavigationTabsListSitesAndOpenOne() throws Exception {
        Activity sites = app.start("mainstation", "sitenavigation", DiscoveryActivity.class);
        AppRun.step("tap#content_more", 500);
        sites = waitFor(SiteNavigationListActivity.class);
        assertTrue(texts(sites).toString(), texts(sites).containsAll(Arrays.asList("政务", "生活", "城市服务")));
        AppRun.step("item#site_tabRecyclerView=1", 1500);
        assertTrue(texts(sites).toString(), texts(sites).contains("便民热线"));
        AppRun.step("item#site_listView=0", 500);
        Activity info = waitFor(AppInfoActivity.class);
        assertEquals("903", info.getIntent().getStringExtra("appInfoId"));
    }

    @Test
    public void appPageShowsItsHeaderAndNews() throws Exception {
        Activity info = app.start("mainstation", "mainAppInfoPage?appInfoId=901", AppInfoActivity.class);
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList("城市服务", "简介：城市生活服务一站通", "城市服务上线电子社保卡")));
        AppRun.step("item#info_listView=1", 500);
        assertTrue(waitFor(NewsBlogDetailActivity.class) instanceof NewsBlogDetailActivity);
    }

    @Test
    public void followNeedsLogin() throws Exception {
        app.start("mainstation", "mainAppInfoPage?appInfoId=901", AppInfoActivity.class);
        AppRun.step("tap#info_followLayout", 500);
        assertTrue(waitFor(LoginActivity.class) instanceof LoginActivity);
        assertFalse(app.requests().contains("attention"));
    }

    @Test
    public void followWhenLoggedInFollowsAndUnfollows() throws Exception {
        Activity info = app.start("mainstation", "mainAppInfoPage?appInfoId=901", AppInfoActivity.class);
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "c1");
        AppRun.step("tap#info_followLayout", 1000);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(info).toString(), texts(info).contains("已关注"));
        AppRun.step("tap#info_followLayout", 1000);
        assertTrue(app.requests().contains("\"attentionStatus\":\"0\""));
    }

    @Test
    public void refusedFollowLeavesTheAppNotFollowed() throws Exception {
        String data = JobSupport.dataWith("mainstation", "zhuzhanapp/attention.json", "{\"results\":{\"ret\":102,\"msg\":\"关注失败\"}}");
        Activity info = app.start(data, "mainAppInfoPage?appInfoId=901", AppInfoActivity.class);
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "c1");
        AppRun.step("tap#info_followLayout", 1000);
        assertTrue(app.requests().contains("\"attentionStatus\":\"1\""));
        assertFalse(texts(info).toString(), texts(info).contains("已关注"));
    }

    @Test
    public void refusedUnfollowLeavesTheAppFollowed() throws Exception {
        String data = JobSupport.dataWith("mainstation", "zhuzhanapp/attention@attentionStatus=0.json", "{\"results\":{\"ret\":102,\"msg\":\"取消关注失败\"}}");
        Activity info = app.start(data, "mainAppInfoPage?appInfoId=901", AppInfoActivity.class);
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "c1");
        AppRun.step("tap#info_followLayout", 1000);
        AppRun.step("tap#info_followLayout", 1000);
        assertTrue(app.requests().contains("\"attentionStatus\":\"0\""));
        assertTrue(texts(info).toString(), texts(info).contains("已关注"));
    }

    @Test
    public void goodsTabSplitsGoodsAndOpensOne() throws Exception {
        app.start("mainstation", null, HomePageActivity.class);
        AppRun.step("tap:商城", 1500);
        Activity home = AppRun.settle(10);
        assertTrue(texts(home).toString(), texts(home).containsAll(Arrays.asList("新品茶叶", "秒杀橙子", "千客优选店")));
        AppRun.step("tap:新品茶叶", 500);
        assertEquals("http://mall.example/goods/g2", url(waitFor(CommonWebActivity.class)));
    }

    @Test
    public void recommendLinkOpensItsSite() throws Exception {
        app.start("mainstation", "zhuRecommedlinkList?componentId=1040", RecommendLinkListActivity.class);
        AppRun.step("tap:天气预报", 500);
        assertEquals("http://site-two.example/weather?app_flag=true", url(waitFor(CommonWebActivity.class)));
    }

    @Test
    public void websitesListOpensTheSite() throws Exception {
        app.start("mainstation", "webSite", WebSiteActivity.class);
        AppRun.step("item#baseListView=0", 500);
        assertEquals("http://site-one.example/gov?app_flag=true", url(waitFor(CommonWebActivity.class)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreListsOpenTheirRowsPlatformPage() throws Exception {
        Object[][] jobs = {{"moreCampaignPage", MoreCampaignActivity.class, "冬季长跑报名", "act/501"},
                {"moreCollectPage", MoreCollectActivity.class, "市区新建三座口袋公园", "news/101"},
                {"moreGiftPage", MoreGiftActivity.class, "新年大转盘", "lottery/71"},
                {"moreHistoryPage", MoreVisitActivity.class, "非遗剪纸课", "news/101"}};
        for (Object[] job : jobs) {
            Activity list = app.start("mainstation", (String) job[0], (Class<? extends Activity>) job[1]);
            assertTrue(job[0] + " " + texts(list), texts(list).contains(job[2]));
            AppRun.step("item#baseListView=0", 500);
            assertEquals("http://site-one.example/" + job[3] + "?app_flag=true", url(waitFor(CommonWebActivity.class)));
            }
    }

    @Test
    public void webTabLoadsItsPageSharesAndGoesBackHome() throws Exception {
        HomePageActivity home = (HomePageActivity) app.start("mainstation", null, HomePageActivity.class);
        AppRun.step("tap:爆料", 1500);
        assertEquals("http://site-one.example/baoliao", url(home));
        AppRun.step("tap#ib_share", 1000);
        assertTrue(app.requests().contains("site-one.example%2Fbaoliao"));
        AppRun.step("back", 1000);
        assertTrue(IndexFragment.inStance.isVisible());
    }

    @Test
    public void webPageWithoutAddressSaysSo() throws Exception {
        Activity web = app.start("mainstation", "webView", CommonWebActivity.class);
        assertEquals("无效的链接地址", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, web.findViewById(R.id.webPageNoContent).getVisibility());
        assertNotNull(web);
    }

    @Test
    public void scanAnswerIsHandedToThePage() throws Exception {
        CommonWebActivity web = (CommonWebActivity) app.start("mainstation", "webView?url=http%3A%2F%2Fsite-one.example%2Fa", CommonWebActivity.class);
        // the answer zxing hands back to the page's scan
        ReflectionHelpers.callInstanceMethod(web, "onActivityResult", ClassParameter.from(int.class, IntentIntegrator.REQUEST_CODE),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().putExtra("SCAN_RESULT", "ABC123")));
        assertEquals("javascript:scanResult({\"data\":\"ABC123\"})", url(web));
    }

    @Test
    public void oneCategoryHidesTheTabBar() throws Exception {
        String data = JobSupport.dataWith("mainstation", "zhuzhansite/categoryList.json",
                "{\"results\":{\"ret\":100,\"msg\":\"成功\",\"body\":[{\"categoryId\":\"71\",\"categoryTitle\":\"政务\"}]}}");
        Activity sites = app.start(data, "mainSiteNavigationList", SiteNavigationListActivity.class);
        assertEquals(View.GONE, sites.findViewById(R.id.site_tabRecyclerView).getVisibility());
        assertTrue(texts(sites).toString(), texts(sites).contains("城市服务"));
    }

    @Test
    public void discoveryNetworkFailureShowsTheErrorView() throws Exception {
        app.start("mainstation", null, HomePageActivity.class);
        app.stop();
        AppRun.step("tap:发现", 1500);
        Activity home = AppRun.settle(10);
        assertTrue(texts(home).toString(), texts(home).contains("页面加载失败，请重新加载"));
        assertFalse(texts(home).contains("便民热线新增夜间服务"));
    }

    @Test
    public void discoveryWithNothingHidesHotFollowsAndShowsNoContent() throws Exception {
        String empty = "{\"results\":{\"ret\":100,\"msg\":\"成功\",\"body\":[]}}";
        String data = JobSupport.dataWith("mainstation", "zhuzhanapp/concern.json", empty, "zhuzhanapp/focusNews.json", empty);
        Activity discovery = app.start(data, "sitenavigation", DiscoveryActivity.class);
        assertEquals(View.VISIBLE, discovery.findViewById(R.id.listNoContentView).getVisibility());
        assertFalse(texts(discovery).toString(), texts(discovery).contains("城市服务"));
    }
}
