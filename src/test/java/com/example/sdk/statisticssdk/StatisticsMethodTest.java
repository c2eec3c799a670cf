package com.example.sdk.statisticssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsMethodTest {

    private static ApiServer server;
    private static File log;

    @BeforeClass
    public static void startServer() throws Exception {
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, new File("src/test/resources/standin"), log);
        System.setProperty("qingk.logServer", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void visitLogIsPostedAndItsReplyReachesTheCallback() throws Exception {
        StatisticsMethod method = new StatisticsMethod();
        assertFalse("no log before the SDK is initialised", method.newsInfoVisit("u1", "n1", "新闻", "tag", "open"));

        method.initSDK("5101", "test-device", "7.2.1.0", "127.0.0.1", "1");
        assertTrue(method.newsInfoVisit("u1", "n1", "新闻", "tag", "open"));

        String result = waitForLog();
        assertEquals("----功能页面访问日志发送成功", result);
        String sent = Files.readString(log.toPath());
        assertTrue(sent, sent.contains("/sctv/log/addLogs"));
        assertTrue(sent, sent.contains("\"type\"") && sent.contains("test-device") && sent.contains("n1"));
    }

    private static String waitForLog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(StatisticsMethod.TAG);
            for (ShadowLog.LogItem item : items) {
                if (item.msg.contains("发送")) {
                    return item.msg;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }
}
