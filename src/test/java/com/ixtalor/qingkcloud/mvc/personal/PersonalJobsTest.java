package com.ixtalor.qingkcloud.mvc.personal;

import static com.ixtalor.qingkcloud.JobSupport.texts;
import static com.ixtalor.qingkcloud.JobSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user centre's jobs, logged in by prefs: each from AppStart with its route link, on src/test/resources/personal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PersonalJobsTest {

    private final JobSupport app = new JobSupport();
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        SharedPreUtils.setStringToPre(context, "user_token", "tk-20001-abc");
        SharedPreUtils.setStringToPre(context, "user_customerId", "20001");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void settingsClearTheCacheSwitchPushAndLogOut() throws Exception {
        context.getSharedPreferences("visitHistory", 0).edit().putString("101", "x").commit();
        app.start("personal", "settingPage", SettingActivity.class);
        AppRun.step("tap#setting_clearCachePart", 300);
        Activity setting = AppRun.step("tap:狠心删除", 500);
        assertEquals("0M", ((TextView) setting.findViewById(R.id.setting_cacheNum)).getText().toString());
        AppRun.step("tap#setting_tuiSongBUtton", 300);
        assertEquals("close", SharedPreUtils.getPreStringInfo(context, "isOpenTuiSong"));

        Activity top = AppRun.step("tap#setting_loginOut", 300);
        assertTrue(String.valueOf(top), top instanceof HomePageActivity);
        assertFalse(CommonUtils.isLogin(context));
        assertTrue(context.getSharedPreferences("visitHistory", 0).getAll().isEmpty());
        assertFalse(app.requests().contains("/customer/loginOut"));
        AppRun.settle(1200);
        assertTrue(app.requests().contains("/customer/loginOut"));
    }

    @Test
    public void passwordChangeChecksTheNewOneThenStoresIt() throws Exception {
        app.start("personal", "updatePasswordPage", UpdatePasswordActivity.class);
        AppRun.step("type#updatePass_oldPass=abc", 100);
        AppRun.step("type#updatePass_newPass_editView=abc12345", 100);
        AppRun.step("tap#updatePass_submitButton", 1100);
        AppRun.step("type#updatePass_oldPass=abc123", 100);
        AppRun.step("type#updatePass_newPass_editView=abcdefgh", 100);
        AppRun.step("tap#updatePass_submitButton", 1100);
        assertFalse(app.requests().contains("/customer/updatePassword"));

        AppRun.step("type#updatePass_newPass_editView=abc12345", 100);
        Activity top = AppRun.step("tap#updatePass_submitButton", 800);
        assertTrue(app.requests().contains("/customer/updatePassword"));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertFalse(top instanceof UpdatePasswordActivity);
        assertFalse(SharedPreUtils.getPreStringInfo(context, "userPass").isEmpty());
    }

    @Test
    public void boundAccountIsUnbound() throws Exception {
        Activity bind = app.start("personal", "zhangHaoBing", BindZhangHaoActivity.class);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.QQpart).getVisibility());
        AppRun.step("tap#QQpart", 300);
        AppRun.step("tap:确定", 800);
        assertTrue(app.requests().contains("/customer/unbind {\"type\":\"qq\""));
        assertEquals(View.GONE, bind.findViewById(R.id.QQpart).getVisibility());
    }

    @Test
    public void collectionsOpenAndDeleteTheirRows() throws Exception {
        Activity collect = app.start("personal", "myCollectPage", MyCollectionActivity.class);
        ListView list = ((PullToRefreshListView) collect.findViewById(R.id.myCollect_listView)).getListView();
        assertTrue(texts(list).contains("城市漫步"));
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
        AppRun.step("tap:狠心删除", 800);
        assertTrue(app.requests().contains("/collect/delete"));
        assertEquals(2, app.requests().split("/collect/list").length - 1);

        Activity web = AppRun.step("item#myCollect_listView=0", 800);
        assertTrue(web instanceof CommonWebActivity);
        assertEquals("http://site-one.example/news/101?app_flag=true", url(web));
    }

    @Test
    public void messagesShowTheirKindsAndOpenTheNotices() throws Exception {
        Activity parent = app.start("personal", "parentMessageList", ParentMessageActivity.class);
        assertTrue(texts(parent).toString(), texts(parent).contains("你购买的商品已发货"));
        assertEquals(View.VISIBLE, parent.findViewById(R.id.msg_newMsgImg).getVisibility());
        Activity notices = AppRun.step("tap#parent_msgLayout", 800);
        assertTrue(notices instanceof NotificationMessageActivity);
        assertTrue(app.requests().contains("/message/readMessage"));
        assertTrue(texts(notices).contains("作品未通过审核"));
        assertEquals("http://site-one.example/order/1?app_flag=true", url(AppRun.step("item#notiMessage_listView=0", 800)));
    }

    @Test
    public void feedbackIsSentAndTheListReloaded() throws Exception {
        Activity feedback = app.start("personal", "feedBackListPage", FeedBackActivity.class);
        assertTrue(texts(feedback).contains("希望增加夜间模式"));
        AppRun.step("tap#toolbar_edit", 500);
        AppRun.step("type#feedback_contentEdit=希望增加字体大小设置", 100);
        AppRun.step("tap#feedback_submit", 300);
        assertTrue(app.requests().contains("/feedback/add"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        AppRun.settle(1200);
        assertEquals(2, app.requests().split("/feedback/list").length - 1);
    }

    @Test
    public void guestHistoryListsTheStoredVisitsNewestFirst() throws Exception {
        SharedPreUtils.setStringToPre(context, "user_token", "");
        CommonUtils.addVisitHistory(context, "101", "市区新建三座口袋公园", "news", "file:///android_asset/placeholder.png", "1796000000000");
        CommonUtils.addVisitHistory(context, "11", "城市_漫步", "video", "file:///android_asset/placeholder.png", "1796100000000");
        Activity history = app.start("personal", "visitHistoryPage", VisitHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.historyListView);
        assertEquals(2, list.getCount());
        assertTrue(texts(list.getChildAt(0)).contains("城市_漫步"));
        assertTrue(texts(list.getChildAt(1)).contains("市区新建三座口袋公园"));
        assertFalse(app.requests().contains("/customerVisit/list"));
    }

    @Test
    public void reservationsAreSortedByDayAndPastOnesDropped() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        android.content.SharedPreferences orders = context.getSharedPreferences("orderInfos", 0);
        orders.edit().putString("order_301", "liveVideo_20:00_新闻联播_电视一台_" + day.format(new Date(now - 86400000L)) + "_201_x")
                .putString("order_302", "liveVideo_20:00_城市夜话_电视一台_" + day.format(new Date(now + 3 * 86400000L)) + "_201_x")
                .putString("order_303", "liveVideo_19:30_天气预报_电视一台_" + day.format(new Date(now + 86400000L)) + "_201_x").commit();
        Activity order = app.start("personal", "orderListPage", OrderActivity.class);
        assertTrue(texts(order.findViewById(R.id.myOrder_pullListView_tommrow)).toString().contains("天气预报"));
        assertTrue(texts(order.findViewById(R.id.myOrder_pullListView_latter)).toString().contains("城市夜话"));
        assertFalse(texts(order).toString().contains("新闻联播"));
        assertFalse(orders.contains("order_301"));
    }
}
