package com.ixtalor.qingkcloud.mvc.civilization;

import static com.ixtalor.qingkcloud.AreaJobs.open;
import static com.ixtalor.qingkcloud.AreaJobs.reply;
import static com.ixtalor.qingkcloud.AreaJobs.requests;
import static com.ixtalor.qingkcloud.AreaJobs.step;
import static com.ixtalor.qingkcloud.AreaJobs.texts;
import static com.ixtalor.qingkcloud.AreaJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.AreaJobs;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.commonview.PunchDialog;
import com.ixtalor.qingkcloud.mvc.civilization.ordersheet.MyOrderListActivity;
import com.ixtalor.qingkcloud.mvc.civilization.punch.ActivityPunchActivity;
import com.ixtalor.qingkcloud.mvc.civilization.punch.OrderPunchActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.paike.ChoosePicActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Check-in (打卡) of a volunteer's service and of an activity, from the start against src/test/resources/civilization. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PunchJobsTest {
    private static final String ACTIVITY = "civilized/activity/punchDetail@actId=305";
    private static final String FAR = "30.700000,104.100000,四川省,成都市,成华区";

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void serve() throws Exception {
        AreaJobs.reset();
        AreaJobs.serve("civilization");
    }

    @After
    public void stop() {
        AreaJobs.reset();
        System.clearProperty("qingk.location");
        TimeZone.setDefault(zone);
    }

    @Test
    public void startedServiceIsFinishedWithPunchFlag2() throws Exception {
        open("myOrderOrVolunteerList?userType=2", MyOrderListActivity.class);
        Activity punch = step("item#my_order_listView=1", OrderPunchActivity.class);
        assertTrue(until(() -> texts(punch).contains("结束打卡")));
        AppRun.step("tap#punch_finish", 100);
        AppRun.step("tap#tv_confirm", 100);
        assertTrue(until(() -> requests().split("/myServiceDetail ").length == 3));
        String sent = line("servicePunch");
        assertTrue(sent, sent.contains("\"punchFlag\":\"2\"") && sent.contains("\"orderKey\":\"v2\"")
                && sent.contains("\"punchCoordinate\":\"104.06584,30.65742\""));
    }

    @Test
    public void serviceFarAwayIsOutOfRange() throws Exception {
        System.setProperty("qingk.location", FAR);
        open("myOrderOrVolunteerList?userType=2", MyOrderListActivity.class);
        Activity punch = step("item#my_order_listView=0", OrderPunchActivity.class);
        assertTrue(until(() -> texts(punch).contains("开始打卡")));
        AppRun.step("tap#punch_start", 500);
        assertEquals("不在打卡范围内", failTitle());
        assertFalse(requests().contains("servicePunch"));
    }

    @Test
    public void activityPhotosAreUploadedBeforeTheCheckIn() throws Exception {
        activityOn(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AppRun.step("tap#punch_start", 500);
        Activity gallery = step("item#rv_pic=0", ChoosePicActivity.class);
        ImgBean photo = new ImgBean();
        photo.setImgPath(photo());
        ArrayList<ImgBean> checked = new ArrayList<>();
        checked.add(photo);
        gallery.setResult(Activity.RESULT_OK, new Intent().putExtra("checked_list", checked));
        gallery.finish();
        AreaJobs.await(ActivityPunchActivity.class);
        AppRun.step("tap#tv_confirm", 100);
        assertTrue(until(() -> requests().contains("punchSubmit")));
        String log = requests();
        assertTrue(log, log.indexOf("/common/upload") >= 0 && log.indexOf("/common/upload") < log.indexOf("punchSubmit"));
        String sent = line("punchSubmit");
        assertTrue(sent, sent.contains("\"imageUrls\":\"img1,\"") && sent.contains("\"actId\":\"305\"")
                && sent.contains("\"punchLon\":\"104.06584\"") && sent.contains("\"punchLat\":\"30.65742\""));
    }

    @Test
    public void activityCheckInAfterTheDayTurnedIsRefused() throws Exception {
        // the device's local time is about noon when the screen opens, just past midnight when the button is tapped
        long now = System.currentTimeMillis();
        int offset = 12 - (int) (now / 3600000 % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        activityOn(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)));
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset - 12)));
        AppRun.step("tap#punch_start", 500);
        assertEquals("未到打卡时间", failTitle());
    }

    @Test
    public void activityFarAwayIsOutOfRange() throws Exception {
        System.setProperty("qingk.location", FAR);
        activityOn(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AppRun.step("tap#punch_start", 500);
        assertEquals("不在打卡范围内", failTitle());
    }

    @Test
    public void expiredLoginOnTheActivityDetailOpensTheLoginPage() throws Exception {
        // the detail asks for itself twice on opening: its own reply, not the check-in list's, answers 201
        reply("civilized/activity/details@actId=305", "{\"results\":{\"ret\":201,\"msg\":\"请先登录\"}}");
        open("activityInfo?activityKey=305", LoginActivity.class);
    }

    /** Opens the check-in of activity 305 from its detail, the activity held on that day. */
    private static void activityOn(String day) throws Exception {
        String data = new String(Files.readAllBytes(new File("src/test/resources/civilization/" + ACTIVITY + ".json").toPath()),
                StandardCharsets.UTF_8);
        reply(ACTIVITY, data.replace("2026-12-11", day));
        open("activityInfo?activityKey=305", CivilizationActDetailActivity.class);
        Activity punch = step("tap#tv_punch", ActivityPunchActivity.class);
        assertTrue(until(() -> texts(punch).contains("开始打卡")));
    }

    /** The title of the failed check-in dialog shown (未到打卡时间 when it is not the day, empty when out of range). */
    private static String failTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PunchDialog && dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tv_title);
        assertTrue("the check-in dialog opened", title != null);
        return title.getText().toString();
    }

    private static String line(String method) {
        for (String line : requests().split("\n")) {
            if (line.contains("/" + method + " ")) {
                return line;
            }
        }
        return "";
    }

    private static String photo() throws Exception {
        File file = File.createTempFile("punch", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }
}
