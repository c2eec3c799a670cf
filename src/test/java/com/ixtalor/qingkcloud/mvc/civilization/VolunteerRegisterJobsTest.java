package com.ixtalor.qingkcloud.mvc.civilization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixtalor.qingkcloud.JobSupport.texts;

import android.app.Activity;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.AreaJobs;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Volunteer register, info and edit, and the sign-up and join codes, from the start against
 * src/test/resources/civilization: there the logged-in user (token-1) is no volunteer yet, a visitor sees one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VolunteerRegisterJobsTest {

    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void registeringSendsTheFormWithItsPoliticalCodeAndLeadsToTheOrganisations() throws Exception {
        logIn();
        Activity form = app.start("civilization", "volunteeredit", VolunteerRegisterActivity.class);
        AppRun.step("tap#rlPolitical", 300);
        ((NumberPicker) AppRun.views(form.getWindow().getDecorView(), NumberPicker.class).get(0)).setValue(3);
        AppRun.step("tap:确定", 300); // with no theme colour the picker keeps its own button text
        assertTrue(texts(form).toString(), texts(form).contains("民主党派"));
        for (String step : new String[]{"type#etUserName=张伟", "type#etIdCard=510104199003071237", "tap#rlBirthday", "tap:确认"}) {
            AppRun.step(step, 300);
        }
        AppRun.step("tap#btnSubmit", 1000); // the dialog shows half a second after the reply
        AreaJobs.step("tap:前往加入", OrganizationListActivity.class);
        String requests = app.requests();
        assertTrue(requests, requests.contains("\"volName\":\"张伟\"") && requests.contains("\"volIdCard\":\"510104199003071237\"")
                && requests.contains("\"volPhone\":\"13600000000\"") && requests.contains("\"volPolitical\":\"4\""));
    }

    @Test
    public void aVolunteerSeesTheRecordToReview() throws Exception {
        Activity review = app.start("civilization", "volunteeredit", VolunteerRegisterActivity.class);
        List<String> texts = texts(review);
        for (String text : new String[]{"志愿者信息", "修改", "李明", "11010519491231002X", "女", "群众", "加入组织"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void registeringWithoutANameAsksForItAndSendsNothing() throws Exception {
        logIn();
        app.start("civilization", "volunteeredit", VolunteerRegisterActivity.class);
        AppRun.step("type#etIdCard=510104199003071237", 300);
        AppRun.step("tap#btnSubmit", 1000);
        assertEquals("请输入正确的中文姓名", AreaJobs.toast());
        assertFalse(app.requests().contains("addOrModify"));
    }

    @Test
    public void editingTheVolunteerInfoSavesIt() throws Exception {
        Activity info = app.start("civilization", "volunteerInfo", VolunteerInfoActivity.class);
        assertTrue(texts(info).toString(), texts(info).contains("李明") && texts(info).contains("群众"));
        Activity edit = AreaJobs.step("tap#toolbar_more", VolunteerModifyActivity.class);
        assertTrue(texts(edit).toString(), texts(edit).contains("群众"));
        AppRun.step("type#etUserName=李明明", 300);
        AreaJobs.step("tap#btnSubmit", VolunteerInfoActivity.class);
        assertEquals("修改成功", AreaJobs.toast());
        String requests = app.requests();
        assertTrue(requests, requests.contains("\"volName\":\"李明明\"") && requests.contains("\"volPolitical\":\"3\""));
    }

    @Test
    public void signingUpWithoutAnOrganisationOffersToJoinOne() throws Exception {
        app.start("civilization", "activityInfo?activityKey=304", CivilizationActDetailActivity.class);
        AppRun.step("tap#tv_enroll", 300);
        AppRun.step("tap:确认", 1000);
        Activity org = AreaJobs.step("tap:前往加入", OrganizationInfoActivity.class);
        assertEquals("7", org.getIntent().getStringExtra("orgId"));
    }

    @Test
    public void signUpCodesLeadToLoginOrRegister() throws Exception {
        app.start("civilization", "activityInfo?activityKey=306", CivilizationActDetailActivity.class);
        AppRun.step("tap#tv_enroll", 300);
        AreaJobs.step("tap:确认", LoginActivity.class); // 201: logged out

        logIn();
        app.start("civilization", "activityInfo?activityKey=301", CivilizationActDetailActivity.class);
        AppRun.step("tap#tv_enroll", 300);
        AreaJobs.step("tap:确认", VolunteerRegisterActivity.class); // 202: no volunteer yet
    }

    @Test
    public void joinCodesLeadToRegisterOrSayTheLimit() throws Exception {
        app.start("civilization", "organizationInfo?orgId=9", OrganizationInfoActivity.class);
        AppRun.step("tap#btnJoin", 300);
        AppRun.step("tap:确认", 1000);
        assertEquals("加入组织数量已超限，不可加入", AreaJobs.toast());

        app.start("civilization", "organizationInfo?orgId=8", OrganizationInfoActivity.class);
        AppRun.step("tap#btnJoin", 300);
        AreaJobs.step("tap:确认", VolunteerRegisterActivity.class);
    }

    /** The user 13600000000 (token-1), logged in again at start, not yet a volunteer. */
    private static void logIn() {
        AreaJobs.logIn();
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "userName", "13600000000");
        AppContext.getInstance().setCustomer(new Gson().fromJson("{\"customerId\":\"u1\"}", Customer.class));
    }
}
