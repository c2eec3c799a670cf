package com.ixtalor.qingkcloud.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void validatorsAcceptGoodValuesAndRejectBadOnes() {
        assertTrue(CommonUtils.checkMobile(context, "13812345678", "请输入正确的手机号"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.checkMobile(context, "12812345678", "请输入正确的手机号"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        assertTrue(CommonUtils.checkEmail(context, "li.ming@example.com"));
        assertFalse(CommonUtils.checkEmail(context, "li.ming@example"));

        assertTrue(CommonUtils.checkIdNumber("11010519491231002x"));
        assertFalse("wrong check digit", CommonUtils.checkIdNumber("110105194912310021"));
        assertTrue(CommonUtils.checkIdNumber("110105491231002"));

        assertTrue(CommonUtils.isWeakPwd("abc12345"));
        assertFalse("one kind only", CommonUtils.isWeakPwd("12345678"));
        assertFalse("too short", CommonUtils.isWeakPwd("ab12"));

        TextView empty = new TextView(context);
        empty.setText("  ");
        TextView filled = new TextView(context);
        filled.setText("内容");
        assertTrue(CommonUtils.checkIsNull(context, empty, "请输入内容"));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.checkIsNull(context, filled, "请输入内容"));
        assertTrue(CommonUtils.checkTextViewEmpty(filled));
        assertFalse(CommonUtils.checkTextViewEmpty(empty));
    }

    @Test
    public void compareVersionComparesNumbersPartByPart() {
        assertTrue(CommonUtils.compareVersion("7.2.1.0", "7.10.0") < 0);
        assertTrue(CommonUtils.compareVersion("7.3", "7.2.9.9") > 0);
        assertEquals(0, CommonUtils.compareVersion("7.2.1", "7.2.1.0"));
    }

    @Test
    public void timesAndCountsAreFormattedForLists() throws Exception {
        AppConfig.TIME_LAG = 0;
        long now = System.currentTimeMillis();
        assertEquals("刚刚", CommonUtils.formatTime(String.valueOf(now - 20_000), "news"));
        assertEquals("5分钟前", CommonUtils.formatTime(String.valueOf((now - 5 * 60_000 - 1000) / 1000), "news"));
        assertEquals("3小时前", CommonUtils.formatTime(String.valueOf(now - 3 * 3_600_000 - 1000), "news"));
        assertEquals("2020-05-06", CommonUtils.formatTime("2020-05-06 07:08:09", "news"));
        assertEquals("", CommonUtils.formatTime(null, "news"));

        long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-05-06 07:08:09").getTime();
        assertEquals("2020-05-06", CommonUtils.formatYMDTime(String.valueOf(millis / 1000)));
        assertEquals("05-06 07:08", CommonUtils.formatMDHMTime("2020-05-06 07:08:09"));
        assertEquals("2020-05-06 07:08-09:30", CommonUtils.getTimeDuration("2020-05-06 07:08", "2020-05-06 09:30"));

        assertEquals("9999", CommonUtils.numFormat("9999"));
        assertEquals("1.2万", CommonUtils.numFormat("12345"));
        assertEquals("0", CommonUtils.numFormat(""));
    }

    @Test
    public void isLoginNeedsTokenAndCustomerId() {
        assertFalse(CommonUtils.isLogin(context));
        SharedPreUtils.setStringToPre(context, "user_token", "t-1");
        assertFalse(CommonUtils.isLogin(context));
        SharedPreUtils.setStringToPre(context, "user_customerId", "42");
        assertTrue(CommonUtils.isLogin(context));
        CommonUtils.cleanUserInfo(context);
        assertFalse(CommonUtils.isLogin(context));
    }
}
