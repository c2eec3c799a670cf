package com.ixtalor.qingkcloud.mvc.civilization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.CitizenOrderAddActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.CitizenOrderDetailsActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.CitizenOrderListActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.MyOrderListActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.MyOrderOrServerDetailsActivity;
import com.ixtalor.qingkcloud.mvc.convenience.ConvenServiceActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.integration.IntegrtionListActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Volunteering's jobs, each from the start: AppStart with a route link against src/test/resources/civilization. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CivilizationJobsTest {

    private ApiServer server;

    @Before
    @After
    public void resetStatics() {
        IndexFragment.inStance = null;
        MyInfoFragement.myInfoStance = null;
        NewsBlogListFragment.newsInstance = null;
        HomePageActivity.homePageActivityInstance = null;
        AppManager.finishAllActivity();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void personCentreShowsTheVolunteerAndOpensTheServiceHours() throws Exception {
        Activity centre = start("civilizationPersonCenter", CivilizationPersonCenterActivity.class);
        List<String> texts = texts(centre.getWindow().getDecorView());
        for (String text : new String[]{"李明", "个人排名：第 8", "12.5小时", "志愿者信息", "我的服务", "马上点单"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        Activity hours = AppRun.step("tap#tv_service_duration", 2500);
        assertTrue(String.valueOf(hours), hours instanceof ServiceDurationActivity);
        assertTrue(texts(hours.getWindow().getDecorView()).contains("敬老院陪伴服务"));
    }

    @Test
    public void activityListFiltersByTheChosenType() throws Exception {
        Activity list = start("civilizationActList", CivilizationActListActivity.class);
        assertTrue(texts(list.getWindow().getDecorView()).contains("敬老院陪伴服务"));
        AppRun.step("tap#tv_type", 1000);
        AppRun.step("item#rcy_status=1", 2500);
        List<String> texts = texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("关爱老人志愿服务") && texts.contains("关爱服务"));
        assertTrue(texts.toString(), !texts.contains("敬老院陪伴服务"));
    }

    @Test
    public void myActivitiesShowStatusAndReviewTexts() throws Exception {
        Activity mine = start("myActList", MyActListActivity.class);
        List<String> texts = texts(mine.getWindow().getDecorView());
        for (String text : new String[]{"招募中", "进行中", "已结束", "【待审核】社区义务植树活动", "原因:人数已满"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void signingUpGoesToReview() throws Exception {
        CivilizationActDetailActivity detail = start("activityInfo?activityKey=301", CivilizationActDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("人民公园东门"));
        AppRun.step("tap#tv_enroll", 1000);
        AppRun.step("tap:确认", 2500);
        assertEquals("审核中", detail.tvEnroll.getText().toString());
    }

    @Test
    public void joiningAnOrganisationAwaitsReview() throws Exception {
        OrganizationInfoActivity org = start("organizationInfo?orgId=7", OrganizationInfoActivity.class);
        List<String> texts = texts(org.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("36场") && texts.contains("2150小时") && texts.contains("社区义务植树活动"));
        AppRun.step("tap#btnJoin", 1000);
        AppRun.step("tap:确认", 2500);
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void citizenOrderOpensItsDetail() throws Exception {
        start("citizenslist", CitizenOrderListActivity.class);
        Activity detail = AppRun.step("item#my_order_listView=0", 2500);
        assertTrue(String.valueOf(detail), detail instanceof CitizenOrderDetailsActivity);
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("张大爷") && texts.contains("帮忙打扫房间") && texts.contains("待接单"));
    }

    @Test
    public void myOrderOpensItsDetail() throws Exception {
        Activity mine = start("myOrderOrVolunteerList?userType=1", MyOrderListActivity.class);
        List<String> texts = texts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("帮忙买菜做饭") && texts.contains("待接单") && texts.contains("已评价"));
        Activity detail = AppRun.step("item#my_order_listView=0", 2500);
        assertTrue(String.valueOf(detail), detail instanceof MyOrderOrServerDetailsActivity);
        texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("王大妈") && texts.contains("人民路12号 3单元201") && texts.contains("待接单"));
    }

    @Test
    public void orderFormTakesTypeAndTeamAndAsksForTheContent() throws Exception {
        Activity form = start("citizenorderAdd", CitizenOrderAddActivity.class);
        for (String step : new String[]{"tap#orderType_tv", "tap#tv_finish", "tap#teamChoose_tv", "tap#tv_finish", "tap#tv_confirm"}) {
            AppRun.step(step, 1000);
        }
        List<String> texts = texts(form.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("生活照料") && texts.contains("社区志愿服务队"));
        assertEquals("请输入您遇到的问题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrganisationsShowTheirStatusAndTheRejection() throws Exception {
        Activity mine = start("myOrganizationList", MyOrganizationListActivity.class);
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("审核中", "已通过", "未通过")));
        String[][] rows = {{"item#base_rcy=1", "恭喜您是第5位成功加入的志愿者"}, {"item#base_rcy=2", "原因：服务区域不符"}};
        for (String[] row : rows) {
            Activity info = AppRun.step(row[0], 2500);
            List<String> texts = texts(info.getWindow().getDecorView());
            assertTrue(info + " " + texts, info instanceof MyOrganizationInfoActivity && texts.contains(row[1]));
            AppRun.step("back", 1000);
        }
    }

    @Test
    public void organisationTabListsItsTypeAndOpensARow() throws Exception {
        start("organizationlist", OrganizationListActivity.class);
        Activity list = AppRun.step("tap:社区志愿", 2500);
        assertTrue(texts(list.getWindow().getDecorView()).contains("东湖社区志愿服务队"));
        Activity info = AppRun.step("tap:东湖社区志愿服务队", 2500);
        assertTrue(String.valueOf(info), info instanceof OrganizationInfoActivity);
        assertEquals("11", info.getIntent().getStringExtra("orgId"));
    }

    @Test
    public void convenienceServiceOpensItsAddress() throws Exception {
        opensWebPage("facilitateList?componentId=20", ConvenServiceActivity.class, "item#convernservice_gridView=0",
                "http://site-two.example/social", "公积金查询");
    }

    @Test
    public void convenienceServiceNotOpenedLoadsNoPage() throws Exception {
        start("facilitateList?componentId=20", ConvenServiceActivity.class);
        Activity web = AppRun.step("item#convernservice_gridView=2", 2500);
        assertEquals("该服务暂未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(null, JobSupport.url(web));
    }

    @Test
    public void integrationRowOpensItsSite() throws Exception {
        opensWebPage("convergeGroup?componentId=30", IntegrtionListActivity.class, "item#baseListView=0",
                "http://site-one.example/jinjiang?app_flag=true", "融合传播", "政务", "媒体");
    }

    /** The screen of the link shows the texts; the step on its row opens the web page at the address. */
    private void opensWebPage(String link, Class<? extends Activity> screen, String step, String url, String... shown)
            throws Exception {
        List<String> texts = texts(start(link, screen).getWindow().getDecorView());
        for (String text : shown) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        Activity web = AppRun.step(step, 2500);
        assertTrue(String.valueOf(web), web instanceof CommonWebActivity);
        assertEquals(url, JobSupport.url(web));
    }

    @Test
    public void myActivityTabsAskForTheirReviewStatus() throws Exception {
        MyActListActivity mine = start("myActList", MyActListActivity.class);
        AppRun.step("tap:未通过", 2500);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) mine.vpContent.getAdapter();
        List<String> texts = texts(tabs.getItem(2).getView());
        assertTrue(texts.toString(), texts.contains("【未通过】敬老院陪伴服务") && !texts.contains("【待审核】社区义务植树活动"));
        AppRun.step("tap:已通过", 2500);
        texts = texts(tabs.getItem(3).getView());
        assertTrue(texts.toString(), texts.contains("【通过】关爱老人志愿服务") && !texts.contains("【未通过】敬老院陪伴服务"));
    }

    @Test
    public void serviceHoursRowOpensItsActivity() throws Exception {
        start("serviceDuration?serviceDuration=12.5", ServiceDurationActivity.class);
        Activity detail = AppRun.step("item#base_rcy=1", 2500);
        assertTrue(String.valueOf(detail), detail instanceof CivilizationActDetailActivity);
        assertEquals("303", detail.getIntent().getStringExtra("activityKey"));
    }

    /** Starts the stand-in on the area's data, then the app from AppStart with the route link; waits for the screen. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(String link, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = ApiServer.start(0, new File("src/test/resources/civilization"), File.createTempFile("stand-in", ".log"));
            AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
        }
        Intent intent = new Intent(app, AppStart.class).putExtra("path", "qkwuawtopbuaoostdpxwttxpdqawqqtbts://" + link);
        Activity top = AppRun.run(intent, 3000);
        for (int i = 0; i < 20 && !screen.isInstance(top); i++) {
            top = AppRun.settle(500);
        }
        assertTrue(String.valueOf(top), screen.isInstance(top));
        AppRun.settle(1500);
        return (T) top;
    }
}
