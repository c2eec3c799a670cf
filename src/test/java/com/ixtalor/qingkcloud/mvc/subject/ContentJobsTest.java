package com.ixtalor.qingkcloud.mvc.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.StandInJobs;
import com.ixtalor.qingkcloud.general.appmanage.AppStart;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportSuccessDialog;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.campaign.CampaignDetailActivity;
import com.ixtalor.qingkcloud.mvc.campaign.CampainListFragment;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageJobsTest;
import com.ixtalor.qingkcloud.mvc.leavemessage.MessageActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.lottery.LotteryListFragment;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogDetailActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** Subjects, campaigns, lotteries and leave messages, each from the start (AppStart + route link or home tab) on src/test/resources/content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContentJobsTest extends StandInJobs {

    @Override
    @Before
    @After
    public void resetStatics() {
        super.resetStatics();
        SubjectListFragment.subInstance = null;
        CampainListFragment.camInstance = null;
        LotteryListFragment.lotInstance = null;
    }

    @Test
    public void subjectPageShowsItsGroupsAndOpensTheirRows() throws Exception {
        Activity subject = startApp("subjectDetailPage?subjectId=s1");
        assertTrue(subject instanceof SubjectDetailActivity);
        List<String> texts = HomePageJobsTest.texts(subject.getWindow().getDecorView());
        for (String text : new String[]{"舌尖上的家乡", "寻味本地老字号，记录街巷里的烟火气。", "老街豆花饭 一碗六十年", "特产腊肉礼盒"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(AppRun.step("tap#detail_share", 500) != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePopView);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(AppRun.step("item#contentGridView=0", 1000) instanceof NewsBlogDetailActivity);
        assertTrue(log().contains("/subject/recomList {\"step\":\"10\",\"page\":\"1\",\"recomId\":\"g2\""));
    }

    @Test
    public void groupMoreListsTheGroupAndRoutesItsRowsByProgramType() throws Exception {
        startApp("subjectDetailPage?subjectId=s1");
        Activity more = AppRun.step("tap#recommendTitle_more", 1500);
        assertTrue(more instanceof SubjectMoreActivity);
        List<String> texts = HomePageJobsTest.texts(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("热门美食") && texts.contains("美食节幸运抽奖"));
        // the second row is a lottery: programType routes it to its web detail
        assertTrue(AppRun.step("item#baseListView=1", 1500) instanceof CampaignDetailActivity);
        assertTrue(log().contains("lottery/detailUrl"));
    }

    @Test
    public void subjectTabListsSubjectsAndOpensOne() throws Exception {
        HomePageActivity home = (HomePageActivity) startApp(null);
        ((ViewGroup) home.findViewById(R.id.index_recomTabs)).getChildAt(0).performClick();
        AppRun.settle(1500);
        assertTrue(HomePageJobsTest.texts(home.getWindow().getDecorView()).contains("冬日暖阳 城市漫步"));
        Activity subject = AppRun.step("item#baseListView=0", 2000);
        assertTrue(subject instanceof SubjectDetailActivity);
        assertEquals("s1", subject.getIntent().getStringExtra("subjectId"));
    }

    @Test
    public void campaignAndLotteryTabsOpenTheirWebDetails() throws Exception {
        HomePageActivity home = (HomePageActivity) startApp(null);
        ViewGroup tabs = home.findViewById(R.id.index_recomTabs);
        tabs.getChildAt(1).performClick();
        AppRun.settle(1500);
        assertTrue(HomePageJobsTest.texts(home.getWindow().getDecorView()).contains("新年随手拍"));
        Activity campaign = AppRun.step("item#baseListView=0", 2000);
        assertTrue(campaign instanceof CampaignDetailActivity);
        assertEquals("http://127.0.0.1/h5/activity/c1?app_flag=true&app_v=7.2.1.0", url(campaign));

        AppRun.step("back", 1000);
        tabs.getChildAt(2).performClick();
        AppRun.settle(1500);
        Activity lottery = AppRun.step("item#baseListView=0", 2000);
        assertEquals("l1", lottery.getIntent().getStringExtra("activityId"));
        assertEquals("http://127.0.0.1/h5/lottery/l1?app_flag=true&app_v=7.2.1.0", url(lottery));
    }

    @Test
    public void campaignWithoutAddressShowsNoCampaign() throws Exception {
        Activity campaign = startApp("campaignDetail?activityId=c9");
        assertTrue(HomePageJobsTest.texts(campaign.getWindow().getDecorView()).contains("暂无活动"));
        assertEquals(null, url(campaign));
    }

    @Test
    public void subjectWhoseGroupsAreAllEmptyShowsNoContent() throws Exception {
        Activity subject = startApp("subjectDetailPage?subjectId=s0");
        assertTrue(HomePageJobsTest.texts(subject.getWindow().getDecorView()).contains("暂无内容"));
    }

    @Test
    public void leaveMessagesListPostAndDeleteWhenLoggedIn() throws Exception {
        Activity messages = startApp("leaveMessage?componentId=3001");
        assertTrue(messages instanceof MessageActivity);
        assertTrue(HomePageJobsTest.texts(messages.getWindow().getDecorView()).contains("审核中"));
        // logged out, writing asks for the login
        assertTrue(AppRun.step("tap#message_inputTextview", 1000) instanceof LoginActivity);
        AppRun.step("back", 1000);

        logInAndWrite("");
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        assertFalse(log().contains("leaveMessage/add"));
        logInAndWrite("多办活动");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("POST /v1/leaveMessage/add {\"componentId\":\"3001\",\"content\":\"多办活动\""));

        // delete stands only on the checking row
        ListView list = messages.findViewById(R.id.message_listView);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.message_delete).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.message_delete).getVisibility());
        AppRun.step("tap#message_delete", 500);
        AppRun.step("tap:确定", 1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("leaveMessage/delete {\"leaveMessageId\":\"m2\""));

        AppRun.step("item#message_listView=1", 500);
        AppRun.step("tap#report_reseason_ad", 1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportSuccessDialog);
        assertTrue(log().contains("common/report {\"reportType\":\"leave\""));
    }

    @Test
    public void refusedMessageToastsTheServersWords() throws Exception {
        startApp("leaveMessage?componentId=3001");
        logInAndWrite("再说一次");
        assertEquals("留言过于频繁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLoadFailureShowsTheErrorLayoutEvenAfterAPull() throws Exception {
        startServer();
        AppConfig.REQUEST_URL = "http://127.0.0.1:1/v1/";
        ReflectionHelpers.setStaticField(MessageActivity.class, "refreshOrMore", 1); // an earlier visit's pull
        Activity messages = AppRun.run(new Intent(app, MessageActivity.class).putExtra("componentId", "3001"), 2500);
        assertFalse(AppRun.views(messages.getWindow().getDecorView(), NetErrorLayout.class).isEmpty());
    }

    @Test
    public void recommendRowsRouteByProgramType() throws Exception {
        startServer();
        AppRun.run(new Intent(app, SubjectMoreActivity.class)
                .putExtra("recomId", "g2").putExtra("recomName", "美食活动"), 2500);
        assertTrue(AppRun.step("item#baseListView=0", 1000) instanceof CampaignDetailActivity);
        AppRun.step("back", 500);
        Activity goods = AppRun.step("item#baseListView=1", 1000);
        assertTrue(goods instanceof CommonWebActivity);
        assertEquals("http%3A%2F%2F127.0.0.1%2Fmall%2Fgoods%2Fm1", goods.getIntent().getStringExtra("url"));
    }

    /** Logged in, the message's input opens, takes the text and is sent. */
    private void logInAndWrite(String text) throws Exception {
        SharedPreUtils.setStringToPre(app, "user_token", "t1");
        SharedPreUtils.setStringToPre(app, "user_customerId", "u1");
        AppRun.step("tap#message_inputTextview", 500);
        AppRun.step("type#message_content_textview=" + text, 100);
        AppRun.step("tap#message_commit_button", 1500);
    }

    private void startServer() throws Exception {
        startServer("content", 0);
    }

    private Activity startApp(String link) throws Exception {
        startServer();
        Intent start = new Intent(app, AppStart.class);
        if (link != null) {
            start.putExtra("path", LINK + link);
        }
        return AppRun.run(start, 2500);
    }

    private static String url(Activity activity) {
        List<View> webs = AppRun.views(activity.getWindow().getDecorView(), WebView.class);
        return webs.isEmpty() ? null : org.robolectric.Shadows.shadowOf((WebView) webs.get(0)).getLastLoadedUrl();
    }
}
