package com.ixtalor.qingkcloud.mvc.civilization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixtalor.qingkcloud.JobSupport.texts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.CitizenOrderAddActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.MyOrderListActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.MyOrderOrServerDetailsActivity;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.SheetEvaluateActivity;
import com.ixtalor.qingkcloud.widget.CustomRatingBar;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.io.File;
import java.util.Calendar;
import java.util.List;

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

/** Volunteering's organisation list and ranks from the start: AppStart with its route link against src/test/resources/civilization. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VolunteerJobsTest {

    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void organisationListShowsTheFirstTabAndOpensARow() throws Exception {
        Activity top = app.start("civilization", "organizationlist", OrganizationListActivity.class);
        List<String> texts = texts(top);
        for (int i = 0; i < 20 && !texts.contains("锦江区青年志愿者协会"); i++) {
            texts = texts(AppRun.settle(200));
        }
        assertTrue(top + " " + texts, top instanceof OrganizationListActivity && texts.contains("社区志愿")
                && texts.contains("锦江区青年志愿者协会"));
        Activity info = AppRun.step("tap:锦江区青年志愿者协会", 2500);
        assertTrue(String.valueOf(info), info instanceof OrganizationInfoActivity);
    }

    @Test
    public void homeStatisticsOpenVolunteerAndOrganisationRanks() throws Exception {
        // the home page's statistics strip lives in the default data's home
        app.start(new File("stubs/server/data").getAbsolutePath(), null, HomePageActivity.class);
        Activity ranks = AppRun.step("tap#lly_volu", 2500);
        assertTrue(String.valueOf(ranks), ranks instanceof RankListActivity);
        assertTrue(texts(ranks).toString(), texts(ranks).contains("已服务时长56.5小时"));
        AppRun.step("tap:组织排名", 2500);
        assertTrue(texts(ranks).toString(), texts(ranks).contains("已服务时长2150小时") && texts(ranks).contains("120人"));
    }

    @Test
    public void anOrderFromMyOrdersIsSentWithItsAddressAndTheListReloads() throws Exception {
        login();
        Activity list = app.start("civilization", "myOrderOrVolunteerList?userType=1", MyOrderListActivity.class);
        Activity form = AppRun.step("tap#toolbar_edit", 1000);
        assertTrue(String.valueOf(form), form instanceof CitizenOrderAddActivity);
        fillOrder();
        AppRun.step("tap#tv_address_choose", 1000);
        AppRun.step("type#edit_address=人民公园", 500);
        AppRun.step("item#rv_address=0", 1000);
        assertTrue(texts(form).toString(), texts(form).contains("锦江区人民公园"));
        AppRun.step("tap#tv_confirm", 500);
        assertEquals(list, AppRun.step("tap:确定", 2500));
        String add = request("civilized/order/add");
        for (String param : new String[]{"\"orderContent\":\"帮忙打扫房间\"", "\"orderType\":\"2301\"", "\"orgId\":\"7\"",
                "\"orderStartTime\":\"" + at(1, 9), "\"orderEndTime\":\"" + at(1, 10), "\"orderPersonName\":\"王大妈\"",
                "\"orderPersonPhone\":\"13800000000\"", "\"orderAddress\":\"锦江区人民公园\"", "\"houseNo\":\"3单元201\"",
                "\"longitude\":\"104.06584\"", "\"latitude\":\"30.65742\""}) {
            assertTrue(param + " in " + add, add.contains(param));
        }
        assertEquals(app.requests(), 2, app.requests().split("civilized/order/myList \\{").length - 1);
    }

    @Test
    public void orderFormRulesOnTimesAndContent() throws Exception {
        Activity form = app.start("civilization", "citizenorderAdd", CitizenOrderAddActivity.class);
        pickTime(R.id.startTimeChoose_tv, -1, 9);
        assertEquals("开始时间不能小于系统当前时间", ShadowToast.getTextOfLatestToast());
        pickTime(R.id.startTimeChoose_tv, 1, 10);
        pickTime(R.id.endTimeChoose_tv, 1, 10);
        assertEquals("结束时间应晚于开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(form).toString(), texts(form).contains("结束时间"));
        pickTime(R.id.endTimeChoose_tv, 2, 11);
        EditText content = form.findViewById(R.id.edit_order_content);
        content.getText().append(new String(new char[201]).replace('\0', '事')); // as typed: the same text grows
        assertEquals("超出框体长度了哟", ShadowToast.getTextOfLatestToast());
        assertEquals(200, content.length());
        AppRun.step("tap#orderType_tv", 500);
        AppRun.step("tap#tv_finish", 500);
        AppRun.step("tap#tv_confirm", 500);
        assertEquals("起止时间不能跨天，请重新选择时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedOrderIsConfirmedAsServed() throws Exception {
        login();
        app.start("civilization", "myOrderOrVolunteerList?userType=1", MyOrderListActivity.class);
        Activity detail = AppRun.step("item#my_order_listView=0", 2000);
        assertTrue(texts(detail).toString(), texts(detail).contains("已接单") && texts(detail).contains("李明"));
        AppRun.step("tap#tv_confirm", 500);
        AppRun.step("tap:确定", 1500);
        assertEquals("已成功确认志愿者完成服务", ShadowToast.getTextOfLatestToast());
        assertTrue(app.requests(), request("civilized/order/complete").contains("\"orderId\":\"m3\""));
    }

    @Test
    public void orderDetailShowsEachStatus() throws Exception {
        login();
        app.start("civilization", "myOrderOrVolunteerList?userType=1", MyOrderListActivity.class);
        String[][] rows = {{"待评价", "去评价"}, {"已失效", "已失效"}, {"已评价", "李明"}, {"已完成", "李明"}, {"待接单", "帮忙打扫房间"}};
        for (int i = 0; i < rows.length; i++) {
            Activity detail = AppRun.step("item#my_order_listView=" + (i + 1), 1500);
            List<String> texts = texts(detail);
            assertTrue(i + " " + texts, detail instanceof MyOrderOrServerDetailsActivity && texts.contains(rows[i][0])
                    && texts.contains(rows[i][1]) && !texts.contains("去评价") == (i != 0));
            AppRun.step("back", 500);
        }
    }

    @Test
    public void ratingTheVolunteersSendsTheirScores() throws Exception {
        login();
        app.start("civilization", "myOrderOrVolunteerList?userType=1", MyOrderListActivity.class);
        AppRun.step("item#my_order_listView=1", 2000);
        Activity sheet = AppRun.step("tap#tv_confirm", 1000);
        assertTrue(String.valueOf(sheet), sheet instanceof SheetEvaluateActivity);
        AppRun.step("tap#stv_submit", 500);
        assertEquals("还未进行服务评分哦", ShadowToast.getTextOfLatestToast());
        assertTrue(app.requests(), !app.requests().contains("completeScore"));
        List<View> bars = AppRun.views(sheet.getWindow().getDecorView(), CustomRatingBar.class);
        ListView list = (ListView) AppRun.views(sheet.getWindow().getDecorView(), ListView.class).get(0);
        for (View bar : bars) {
            long t = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.8f - 1, 1, 0));
            if (bar == bars.get(0)) { // its row reused for the second volunteer, not rated yet, shows no stars; back on the first, its 4
                list.getAdapter().getView(1, list.getChildAt(0), list);
                assertEquals(0f, (float) ReflectionHelpers.getField(bar, "rating"), 0f);
                list.getAdapter().getView(0, list.getChildAt(0), list);
                assertEquals(4f, (float) ReflectionHelpers.getField(bar, "rating"), 0f);
            }
        }
        ((EditText) sheet.findViewById(R.id.et_evaluate)).getText().append("很准时");
        Activity detail = AppRun.step("tap#stv_submit", 2500);
        assertEquals("已成功评价", ShadowToast.getTextOfLatestToast());
        assertEquals(2, bars.size());
        assertTrue(app.requests(), app.requests().contains("\"orderKey\":\"k4\"") && app.requests().contains("v1#8.0#很准时,v2#8.0#"));
        assertTrue(String.valueOf(detail), detail instanceof MyOrderOrServerDetailsActivity);
    }

    /** The stand-in's log line of the first request to that path. */
    private String request(String path) throws Exception {
        return app.requests().split(path + " ")[1].split("\n")[0];
    }

    private static void login() {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "c26");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "userName", "13800000000");
    }

    /** The form's fields but the address: content, type, team, tomorrow 9:00 to 10:00, name, house number. */
    private static void fillOrder() throws Exception {
        for (String step : new String[]{"type#edit_order_content=帮忙打扫房间", "tap#orderType_tv", "tap#tv_finish", "tap#teamChoose_tv",
                "tap#tv_finish", "type#edit_orderPerson=王大妈", "type#edit_house_number=3单元201"}) {
            AppRun.step(step, 300);
        }
        pickTime(R.id.startTimeChoose_tv, 1, 9);
        pickTime(R.id.endTimeChoose_tv, 1, 10);
    }

    /** Opens the time picker of that field, turns its wheels to the day from today at that hour, and confirms. */
    private static void pickTime(int field, int days, int hour) throws Exception {
        AppRun.step("tap#" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(field), 300);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, 0};
        List<View> wheels = AppRun.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, values[i]), ClassParameter.from(boolean.class, true));
        }
        AppRun.step("tap:确定", 300);
    }

    /** The time text of the day from today at that hour. */
    private static String at(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return String.format("%tF %02d:00", c, hour);
    }
}
