package com.ixtalor.qingkcloud.mvc.login;

import static com.ixtalor.qingkcloud.JobSupport.texts;
import static com.ixtalor.qingkcloud.JobSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login and account: each job from AppStart with its route link, on src/test/resources/login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginJobsTest {

    private final JobSupport app = new JobSupport();
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        app.stop();
    }

    private static String submit(String... steps) throws Exception {
        for (String step : steps) {
            AppRun.step(step, 100);
        }
        Activity login = AppRun.step("tap#login_submit", 300);
        return ((TextView) login.findViewById(R.id.login_errorPrompt)).getText().toString();
    }

    @Test
    public void loginSendsOnlyCheckedInputAndStoresTheUser() throws Exception {
        app.start("login", "loginPage", LoginActivity.class);
        assertEquals("请输入您的账号", submit());
        assertEquals("手机号格式错误", submit("type#login_nameText=12345"));
        assertEquals("请输入6-16位密码", submit("type#login_nameText=13800000000", "type#login_passText=abc"));
        assertEquals("同意《隐私条款》和《注册协议》协议方可登录", submit("type#login_passText=abc123"));
        assertFalse(app.requests().contains("/customer/login"));

        AppRun.step("tap#ll_check", 300);
        AppRun.step("tap#btn_confirm", 300);
        assertEquals("密码错误", submit("type#login_nameText=13900000000"));
        assertFalse(CommonUtils.isLogin(context));

        AppRun.step("type#login_nameText=13800000000", 100);
        Activity top = AppRun.step("tap#login_submit", 1500);
        assertTrue(top instanceof HomePageActivity);
        assertTrue(app.requests().contains("\"loginType\":\"0\""));
        assertTrue(CommonUtils.isLogin(context));
        assertEquals("tk-20001-abc", SharedPreUtils.getPreStringInfo(context, "user_token"));
        assertEquals("13800000000", SharedPreUtils.getPreStringInfo(context, "userName"));
    }

    @Test
    public void qqLoginTakesTheUserFromTheWapPagesCookies() throws Exception {
        app.start("login", "loginPage", LoginActivity.class);
        Activity web = AppRun.step("tap#login_qq", 800);
        assertTrue(web instanceof CommonWebActivity);
        assertEquals("http://site-one.example/login/qq", url(web));
        String done = "http://site-one.example/independent/entry/appjudge.jsp";
        CookieManager cookies = CookieManager.getInstance();
        for (String cookie : new String[]{"customer_token=tk-qq-1", "customerId=20003", "customer_name=QQ%E7%94%A8%E6%88%B7", "customer_key=qq-20003", "thirdToken=third-1", "login_type=1"}) {
            cookies.setCookie(done, cookie);
        }
        WebView view = (WebView) AppRun.views(web.getWindow().getDecorView(), WebView.class).get(0);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, done);
        assertTrue(AppRun.settle(800) instanceof HomePageActivity);
        assertEquals("tk-qq-1", SharedPreUtils.getPreStringInfo(context, "user_token"));
        assertEquals("QQ用户", SharedPreUtils.getPreStringInfo(context, "user_customerName"));
        assertEquals(1, SharedPreUtils.getPreIntInfo(context, "loginType"));
    }

    @Test
    public void registerChecksItsInputThenRegistersAndLogsIn() throws Exception {
        app.start("login", "registPage", RegistActivity.class);
        AppRun.step("type#regist_nameText=13800000000", 100);
        Activity regist = AppRun.step("tap#regist_yanzhengImg", 500);
        assertTrue(((TextView) regist.findViewById(R.id.regist_yanzhengImg)).getText().toString().startsWith("重新发送"));

        AppRun.step("type#regist_yanzhengText=123456", 100);
        AppRun.step("type#regist_passText=abcdefgh", 100);
        AppRun.step("tap#regist_submitButton", 300);
        assertEquals("请输入包含字母、数字、特殊字符\n 至少两种的8-16位密码", ShadowToast.getTextOfLatestToast());
        AppRun.step("type#regist_passText=abc12345", 100);
        AppRun.step("tap#regist_submitButton", 300);
        assertEquals("同意注册协议方可注册", ((TextView) regist.findViewById(R.id.regist_smsPrompt)).getText().toString());
        AppRun.step("tap#regist_checkView", 300);
        AppRun.step("tap#btn_confirm", 300);
        AppRun.step("type#regist_inviteText=123", 100);
        AppRun.step("tap#regist_submitButton", 300);
        assertEquals("邀请码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(app.requests().contains("/customer/regist"));

        AppRun.step("type#regist_inviteText=", 100);
        AppRun.step("tap#regist_submitButton", 1500);
        assertTrue(app.requests().contains("/customer/regist"));
        assertTrue(regist.isFinishing());
        assertEquals("tk-20002-reg", SharedPreUtils.getPreStringInfo(context, "user_token"));
    }

    @Test
    public void captchaSolvedIsCheckedAndTheCodeAskedAgain() throws Exception {
        app.start("login", "registPage", RegistActivity.class);
        AppRun.step("type#regist_nameText=13700000000", 100);
        AppRun.step("tap#regist_yanzhengImg", 800);
        assertTrue(app.requests().contains("/verification/init"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.step("tap:验证", 800);
        String requests = app.requests();
        assertTrue(requests, requests.contains("/verification/check {\"mobile\":\"13700000000\",\"challenge\":\"c3a8f0e1b2d4\""));
        assertEquals(2, requests.split("/customer/getRegSMS").length - 1);
    }

    @Test
    public void findPasswordWrongCodeClearsTheFormThenSucceeds() throws Exception {
        app.start("login", "registPage?page_style=findPassPage", RegistActivity.class);
        AppRun.step("type#regist_nameText=13900000000", 100);
        AppRun.step("tap#regist_yanzhengImg", 300);
        AppRun.step("type#regist_yanzhengText=123456", 100);
        AppRun.step("type#regist_passText=abc12345", 100);
        Activity find = AppRun.step("tap#regist_submitButton", 800);
        assertTrue(app.requests().contains("/customer/getFindPwSMS"));
        assertEquals("", ((TextView) find.findViewById(R.id.regist_passText)).getText().toString());
        assertEquals("", ((TextView) find.findViewById(R.id.regist_yanzhengText)).getText().toString());

        AppRun.step("type#regist_nameText=13800000000", 100);
        AppRun.step("type#regist_yanzhengText=123456", 100);
        AppRun.step("type#regist_passText=abc12345", 100);
        AppRun.step("tap#regist_submitButton", 800);
        assertTrue(find.isFinishing());
    }

    @Test
    public void cancelAccountNeedsTheTickThenClearsTheUser() throws Exception {
        SharedPreUtils.setStringToPre(context, "user_token", "tk-20001-abc");
        SharedPreUtils.setStringToPre(context, "user_customerId", "20001");
        context.getSharedPreferences("visitHistory", 0).edit().putString("1", "x").commit();
        app.start("login", "logoutAccount", LogoutAccountActivity.class);
        AppRun.step("tap#stv_logout", 300);
        assertEquals("请勾选，阅读《注册协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(app.requests().contains("/customer/unRegister"));
        AppRun.step("tap#cb_check", 100);
        Activity top = AppRun.step("tap#stv_logout", 800);
        assertTrue(top instanceof LogoutSuccessActivity);
        assertFalse(CommonUtils.isLogin(context));
        assertTrue(context.getSharedPreferences("visitHistory", 0).getAll().isEmpty());
        assertTrue(AppRun.step("back", 800) instanceof HomePageActivity);
    }

    @Test
    public void consentDialogLinksOpenTheTerms() throws Exception {
        app.start("login", "loginPage", LoginActivity.class);
        AppRun.step("tap#ll_check", 300);
        TextView privacy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy);
        ClickableSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class);
        links[0].onClick(privacy);
        assertEquals("http://site-one.example/agreement", url(AppRun.settle(800)));
        AppRun.step("back", 300);
        links[1].onClick(privacy);
        assertEquals("http://site-one.example/privacy", url(AppRun.settle(800)));
    }

    @Test
    public void agreementPageOpensBothTexts() throws Exception {
        app.start("login", "userAgrrent", UserAgrrentActivity.class);
        Activity web = AppRun.step("tap#rl_register", 800);
        assertTrue(web instanceof CommonWebActivity);
        assertEquals("http://site-one.example/agreement", url(web));
        AppRun.step("back", 300);
        assertEquals("http://site-one.example/privacy", url(AppRun.step("tap#rl_privacy", 800)));
    }
}
