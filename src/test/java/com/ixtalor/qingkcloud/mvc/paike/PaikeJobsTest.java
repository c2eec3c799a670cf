package com.ixtalor.qingkcloud.mvc.paike;

import static com.ixtalor.qingkcloud.AreaJobs.logIn;
import static com.ixtalor.qingkcloud.AreaJobs.open;
import static com.ixtalor.qingkcloud.AreaJobs.requests;
import static com.ixtalor.qingkcloud.AreaJobs.step;
import static com.ixtalor.qingkcloud.AreaJobs.texts;
import static com.ixtalor.qingkcloud.AreaJobs.toast;
import static com.ixtalor.qingkcloud.AreaJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.AreaJobs;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.qkmall.QkMallFragment;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Snap events, the composer and the mall tab, each from the start, against src/test/resources/paike. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaikeJobsTest {

    @Before
    public void start() throws Exception {
        AreaJobs.reset();
        AreaJobs.serve("paike");
    }

    @After
    public void stop() {
        AreaJobs.reset();
    }

    @Test
    public void snapListOpensAnEvent() throws Exception {
        Activity list = open("snapListPage?componentId=401", PaiKeListActivity.class);
        assertTrue(until(() -> texts(list).contains("我拍成都")));
        Activity detail = step("item#baseListView=0", PaiKeDetailActivity.class);
        assertEquals("s1", detail.getIntent().getStringExtra("snapId"));
    }

    @Test
    public void snapDetailShowsItsStatusAndItsWorks() throws Exception {
        Activity detail = open("snapDetailPage?snapId=s1", PaiKeDetailActivity.class);
        assertTrue(until(() -> texts(detail).contains("进行中")));
        assertTrue(until(() -> requests().contains("\"type\":\"hot\"")));
        AppRun.step("tap#pkDetail_newTextView", 100);
        assertTrue(until(() -> requests().contains("\"type\":\"new\"")));
        step("item#pkDetail_listView=0", WorkDetailActivity.class);

        AreaJobs.reset();
        AreaJobs.serve("paike");
        Activity notStarted = open("snapDetailPage?snapId=s2", PaiKeDetailActivity.class);
        assertTrue(until(() -> texts(notStarted).contains("未开始")));
    }

    @Test
    public void joiningWantsAPictureBeforeItSends() throws Exception {
        Activity detail = open("snapDetailPage?snapId=s1", PaiKeDetailActivity.class);
        assertTrue(until(() -> texts(detail).contains("进行中")));
        step("tap#pkDetail_addButton", LoginActivity.class).finish();
        AppRun.settle(1000);

        logIn();
        Activity join = step("tap#pkDetail_addButton", JoinActivity.class);
        assertEquals("s1", join.getIntent().getStringExtra("snapId"));
        AppRun.settle(1000);
        AppRun.step("type#join_titleView=合江亭", 100);
        AppRun.step("type#join_contentView=傍晚的合江亭", 100);
        AppRun.step("tap#toolbar_more", 500);
        assertEquals("请先上传图片", toast());
        assertFalse(requests().contains("/snap/add"));
    }

    @Test
    public void joiningWithACameraPictureSendsTheWork() throws Exception {
        // the save path is a constant from the first test of the sandbox: the storage stays where it points
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConfig.DEFAULT_SAVE_IMAGE_PATH).getParent().getParent());
        logIn();
        open("snapDetailPage?snapId=s1", PaiKeDetailActivity.class);
        Activity join = step("tap#pkDetail_addButton", JoinActivity.class);
        AppRun.settle(1000);
        AppRun.step("tap#join_addImg", 100);
        AppRun.step("tap#join_paiZhao", 100);
        // the camera writes its picture where it was asked to, then answers request 2
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(PhotoDialog.path)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ReflectionHelpers.callInstanceMethod(join, "onActivityResult", ClassParameter.from(int.class, 2),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        assertTrue(until(() -> requests().contains("/common/upload")));
        AppRun.step("type#join_titleView=合江亭", 100);
        AppRun.step("type#join_contentView=傍晚的合江亭", 100);
        // until the upload's id is in, 发布 says the picture is still on its way
        for (int i = 0; i < 20 && !requests().contains("/snap/add"); i++) {
            AppRun.step("tap#toolbar_more", 900);
        }
        assertTrue(requests().contains("\"imgIds\":\"img1\""));
        AreaJobs.await(WorkDetailActivity.class);
    }

    @Test
    public void ownWorkIsLikedThenDeleted() throws Exception {
        logIn();
        Activity work = open("worksDetailPage?worksId=w2", WorkDetailActivity.class);
        TextView likes = work.findViewById(R.id.works_loveNumView);
        assertTrue(until(() -> "12人喜欢".equals(likes.getText().toString())));
        AppRun.step("tap#works_lovePart", 100);
        assertEquals("13人喜欢", likes.getText().toString());
        assertTrue(until(() -> requests().contains("/snap/like")));

        AppRun.step("tap#works_deletePart", 100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> "删除成功".equals(toast())));
        assertTrue(requests().contains("/snap/delete"));
    }

    @Test
    public void commentOnAWork() throws Exception {
        logIn();
        Activity work = open("worksDetailPage?worksId=w2", WorkDetailActivity.class);
        assertTrue(until(() -> texts(work).contains("12人喜欢") && requests().contains("/comment/list")));
        AppRun.step("tap#comment_content_textview", 100);
        AreaJobs.type(work, R.id.comment_content_textview, "光线真好");
        AppRun.step("tap#comment_commit_button", 100);
        assertTrue(until(() -> "评论成功!".equals(toast())));
        assertTrue(requests().contains("\"content\":\"光线真好\""));
    }

    @Test
    public void mallTabShowsTheMallPage() throws Exception {
        HomePageActivity home = (HomePageActivity) open("", HomePageActivity.class);
        assertTrue(until(() -> texts(home).contains("商城")));
        AppRun.step("tap:商城", 100);
        assertTrue(until(() -> QkMallFragment.instance != null && QkMallFragment.instance.isVisible()));
        WebView web = QkMallFragment.instance.getView().findViewById(R.id.newsblog_content);
        assertEquals("http://mall.example/shop?app_flag=true", shadowOf(web).getLastLoadedUrl());
        // the title goes to the home page's own title bar, which stays hidden till code shows it
        assertEquals("悦享商城", ((TextView) home.findViewById(R.id.too_bar_title)).getText().toString());
    }

    @Test
    public void emptyGalleryIsToldOnTheMainThread() throws Exception {
        logIn();
        open("snapDetailPage?snapId=s1", PaiKeDetailActivity.class);
        step("tap#pkDetail_addButton", JoinActivity.class);
        AppRun.step("tap#join_addImg", 100);
        step("tap#join_xiangCe", ChoosePicActivity.class);
        assertTrue(until(() -> "您的图库中暂无图片".equals(toast())));
    }

    @Test
    public void topicComposerPostsToTheCircleAndKeepsTheTextOnExit() throws Exception {
        AreaJobs.reset();
        AreaJobs.serve("circle");
        logIn();
        Activity circle = open("circleDetailPage?circleId=c1", CircleDetailActivity.class);
        assertTrue(until(() -> texts(circle).contains("用镜头记录城市")));
        step("tap#cirDetail_addTopic", JoinActivity.class);
        AppRun.settle(1000);
        AppRun.step("type#join_titleView=银杏大道", 100);
        AppRun.step("type#join_contentView=今天的银杏大道很美", 100);
        AppRun.step("tap#toolbar_more", 100);
        assertEquals("t1", AreaJobs.await(TopicDetailActivity.class).getIntent().getStringExtra("topicId"));
        assertTrue(requests().contains("/topic/add"));
        assertTrue(requests().contains("\"topicTitle\":\"银杏大道\""));
        assertTrue(requests().contains("\"content\":\"今天的银杏大道很美\""));

        AppRun.step("back", 1000);
        AreaJobs.await(CircleDetailActivity.class);
        step("tap#cirDetail_addTopic", JoinActivity.class);
        AppRun.settle(1000);
        AppRun.step("type#join_contentView=还没写完", 100);
        AppRun.step("tap#toolbar_exit", 100);
        AreaJobs.await(CircleDetailActivity.class);
        assertEquals("还没写完", SharedPreUtils.getPreStringInfo(circle,
                "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_" + SharedPreUtils.getPreStringInfo(circle, "user_customerId")));
    }
}
