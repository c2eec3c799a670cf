package com.ixtalor.qingkcloud.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ListDataSourceTest {

    private ApiServer server;
    private File log;

    @Before
    public void startServer() throws Exception {
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, new File("src/test/resources/listdata"), log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
        OkHttpUtils.getInstance().setConnectTimeout(10, TimeUnit.SECONDS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pagesAddUpAndRefreshGoesBackToPageOneWithTheListsParams() throws Exception {
        ListDataSource<DiscoverBean> source = news("news_pages", false);
        Recorder first = load(source::loadMore);
        assertEquals(List.of("1", "2"), ids(first.list));
        assertEquals(5, source.getTotalCount());
        assertTrue(first.string.contains("\"ret\":100"));

        assertEquals(List.of("1", "2", "3", "4"), ids(load(source::loadMore).list));

        // a post goes out with its own params once; a loadString that throws on a page doesn't stop the list
        load(cb -> source.postData(params("user", "info"), cb));
        Recorder failing = new Recorder();
        failing.failInString = true;
        load(source::refresh, failing);
        List<String> sent = Files.readAllLines(log.toPath());
        assertTrue(sent.get(2), sent.get(2).contains("/user/info "));
        assertTrue(sent.get(3), sent.get(3).contains("/news/list ") && sent.get(3).contains("\"page\":\"1\""));
        assertEquals(List.of("1", "2"), ids(failing.list));
    }

    @Test
    public void cachedPagesAreUsedUntilTheyExpire() throws Exception {
        ListDataSource<DiscoverBean> online = news("news_cache", true);
        load(online::loadMore);
        load(online::loadMore);
        int requests = requests();

        ListDataSource<DiscoverBean> cached = news("news_cache", true);
        assertEquals("first page shown from the cache", List.of("1", "2"), ids(cached.getDataList()));
        assertEquals(5, cached.getTotalCount());
        assertEquals(List.of("1", "2", "3", "4"), ids(load(cached::loadMore).list));
        assertEquals("next page read from the cache", requests, requests());

        ListDataSource<DiscoverBean> expired = news("news_cache", true);
        expired.setExpireTime(0);
        assertEquals(List.of("1", "2", "3", "4"), ids(load(expired::loadMore).list));
        assertEquals(requests + 1, requests());
    }

    @Test
    public void repliesAndFailuresReachTheirCallbacks() throws Exception {
        // a one-shot request hands every reply to loadString, whatever its ret
        ListDataSource<Object> oneShot = new ListDataSource<>(RuntimeEnvironment.getApplication());
        Recorder login = load(cb -> oneShot.request(params("user", "info"), cb));
        assertTrue(login.string.contains("\"ret\":201"));
        assertNull(login.ret);

        // a list whose reply is not ret 100: raw reply, then retLoad with the message, no list
        Recorder other = load(new ListDataSource<>("missing", false, true, params("news", "gone"),
                RuntimeEnvironment.getApplication(), DiscoverBean.class, null)::loadMore);
        assertTrue(other.string.contains("\"ret\":500"));
        assertTrue(other.ret, other.ret.contains("接口不存在"));
        assertNull(other.list);

        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.REQUEST_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/v1/";
        }
        Recorder offline = load(news("news_offline", false)::loadMore);
        assertTrue(offline.error != null && offline.list == null && offline.string == null);
    }

    @Test
    public void timedOutRequestIsSentAgainFourTimes() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> accepted = Collections.synchronizedList(new ArrayList<>());
            new Thread(() -> {
                try {
                    while (true) {
                        accepted.add(silent.accept());
                    }
                } catch (Exception closedAtTheEnd) {
                    // the test is over
                }
            }).start();
            AppConfig.REQUEST_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/v1/";
            OkHttpUtils.getInstance().setConnectTimeout(200, TimeUnit.MILLISECONDS);

            ListDataSource<Object> oneShot = new ListDataSource<>(RuntimeEnvironment.getApplication());
            Recorder timeout = load(cb -> oneShot.request(params("news", "list"), cb));
            assertTrue(String.valueOf(timeout.error), timeout.error instanceof SocketTimeoutException);
            assertEquals(5, accepted.size());
            for (Socket socket : accepted) {
                socket.close();
            }
        }
    }

    private static ListDataSource<DiscoverBean> news(String key, boolean cache) {
        Map<String, String> params = params("news", "list");
        params.put("step", "2");
        return new ListDataSource<>(key, cache, true, params, RuntimeEnvironment.getApplication(),
                DiscoverBean.class, null);
    }

    private static Map<String, String> params(String model, String method) {
        Map<String, String> params = new HashMap<>();
        params.put("model", model);
        params.put("method", method);
        return params;
    }

    private static List<String> ids(List<DiscoverBean> list) {
        List<String> ids = new ArrayList<>();
        for (DiscoverBean bean : list) {
            ids.add(bean.getNewsId());
        }
        return ids;
    }

    private int requests() throws Exception {
        return Files.readAllLines(log.toPath()).size();
    }

    /** Makes the call and runs the main looper until a reply (or failure) has been handed over. */
    private static Recorder load(Consumer<Recorder> call) throws InterruptedException {
        return load(call, new Recorder());
    }

    private static Recorder load(Consumer<Recorder> call, Recorder r) throws InterruptedException {
        call.accept(r);
        for (int i = 0; i < 300 && r.list == null && r.string == null && r.ret == null && r.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    /** Records what reaches each callback method. */
    private static class Recorder implements DataLoadCallback<DiscoverBean> {
        List<DiscoverBean> list;
        String string;
        String ret;
        Exception error;
        boolean failInString;

        @Override
        public void loadList(List<DiscoverBean> list) {
            this.list = new ArrayList<>(list);
        }

        @Override
        public void loadString(String jsonData) {
            string = jsonData;
            if (failInString) {
                throw new NullPointerException("read a page as a posted comment");
            }
        }

        @Override
        public void retLoad(String retData) {
            ret = retData;
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            error = e;
        }
    }
}
