package com.ixtalor.qingkcloud.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener2;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.login.LogoutSuccessActivity;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommentModelTest {

    private ApiServer server;
    private File log;
    private final LogoutSuccessActivity screen = Robolectric.buildActivity(LogoutSuccessActivity.class).setup().get();
    private final Actions actions = new Actions();

    @Before
    public void startServer() throws Exception {
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(0, new File("src/test/resources/comment"), log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listLoadsTheProgramsCommentsAndReportsFailure() throws Exception {
        Listener video = new Listener();
        CommentModel model = new CommentModel(screen, video);
        model.loadCommentList(bean("video"));
        await(() -> video.ids != null);
        assertEquals(List.of("c1", "c2", "c3"), video.ids);
        assertEquals(3, video.total);
        assertSent(0, "/comment/list", "\"programId\":\"v1\"", "\"programType\":\"video\"", "\"statusType\":\"1\"",
                "\"page\":\"1\"", "\"step\":\"18\"");

        video.ids = null;
        VideoBean next = bean("video");
        next.setVideoId("v2");
        model.loadCommentList(next);
        await(() -> video.ids != null);
        assertSent(1, "/comment/list", "\"programId\":\"v2\"", "\"page\":\"1\"");

        Listener modern = new Listener();
        new CommentModel(screen, modern).loadCommentList(bean("modern"));
        await(() -> modern.ids != null);
        assertSent(2, "/comment/list", "\"programId\":\"ch1\"", "\"programType\":\"modern\"");

        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.REQUEST_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/v1/";
        }
        Listener offline = new Listener();
        new CommentModel(screen, offline).loadCommentList(bean("video"));
        await(() -> offline.failed);
        assertTrue(offline.failed && offline.ids == null);
    }

    @Test
    public void addSendsTheComment() throws Exception {
        new CommentModel(screen).addComment("ch1", "modern", "弹幕内容");
        await(() -> lines() == 1);
        assertSent(0, "/comment/add", "\"programId\":\"ch1\"", "\"programType\":\"modern\"",
                "\"content\":\"弹幕内容\"", "\"commentType\":\"1\"");
    }

    @Test
    public void deleteRemovesTheRowAndTellsTheUser() throws Exception {
        new CommentModel(screen).deleteComment(comment("c2"), 4, "modern", actions);
        await(() -> actions.deleted != null);
        assertEquals(Integer.valueOf(4), actions.deleted);
        assertEquals("删除成功!", toastText());
        assertSent(0, "/comment/delete", "\"commentId\":\"c2\"", "\"programType\":\"modern\"");

        // a delete the server refuses keeps the row
        actions.deleted = null;
        new CommentModel(screen).deleteComment(comment("c9"), 5, "modern", actions);
        await(() -> lines() == 2 && "删除失败!".equals(toastText()));
        assertEquals("删除失败!", toastText());
        assertNull(actions.deleted);
    }

    @Test
    public void praiseShowsTheNewCountOrTellsItWasGivenBefore() throws Exception {
        CommentBean first = comment("c1");
        new CommentModel(screen).praiseComment(first, null, "modern", actions);
        await(() -> actions.praised != null);
        assertSame(first, actions.praisedBean);
        assertEquals("8", actions.praised);
        assertSent(0, "/praise/add", "\"programId\":\"c1\"", "\"programType\":\"comment\"");

        actions.praised = null;
        new CommentModel(screen).praiseComment(comment("c2"), null, "modern", actions);
        await(() -> ShadowToast.getTextOfLatestToast() != null || actions.praised != null);
        assertEquals("您已经赞过了呢", ShadowToast.getTextOfLatestToast());
        assertNull(actions.praised);
    }

    private static VideoBean bean(String programType) {
        VideoBean bean = new VideoBean();
        bean.setProgramType(programType);
        bean.setVideoId("v1");
        bean.setChannelId("ch1");
        return bean;
    }

    private static CommentBean comment(String id) {
        CommentBean bean = new CommentBean();
        bean.setCommentId(id);
        return bean;
    }

    private void assertSent(int line, String path, String... params) throws Exception {
        String sent = Files.readAllLines(log.toPath()).get(line);
        assertTrue(sent, sent.contains(path + " "));
        for (String p : params) {
            assertTrue(p + " in " + sent, sent.contains(p));
        }
    }

    private int lines() {
        try {
            return Files.readAllLines(log.toPath()).size();
        } catch (Exception e) {
            return 0;
        }
    }

    private static String toastText() {
        ViewGroup view = (ViewGroup) ShadowToast.getLatestToast().getView();
        return ((TextView) view.getChildAt(1)).getText().toString();
    }

    /** Runs the main looper until the condition holds (or ten seconds have passed). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Listener implements CommentListListener<CommentBean> {
        List<String> ids;
        int total;
        boolean failed;

        @Override
        public void loadListSuccess(List<CommentBean> list, int current, int maxPage) {
            ids = new ArrayList<>();
            for (CommentBean bean : list) {
                ids.add(bean.getCommentId());
            }
            total = current;
        }

        @Override
        public void loadFail() {
            failed = true;
        }
    }

    private static class Actions implements CommentActionListener2 {
        CommentBean praisedBean;
        String praised;
        Integer deleted;

        @Override
        public void loadPrise(CommentBean info, String type, CommentListItemAdapter.CommentItem item) {
            praisedBean = info;
            praised = type;
        }

        @Override
        public void deleteComment(int position) {
            deleted = position;
        }
    }
}
