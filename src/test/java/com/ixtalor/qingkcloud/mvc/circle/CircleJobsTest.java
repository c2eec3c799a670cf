package com.ixtalor.qingkcloud.mvc.circle;

import static com.ixtalor.qingkcloud.AreaJobs.await;
import static com.ixtalor.qingkcloud.AreaJobs.logIn;
import static com.ixtalor.qingkcloud.AreaJobs.open;
import static com.ixtalor.qingkcloud.AreaJobs.reply;
import static com.ixtalor.qingkcloud.AreaJobs.requests;
import static com.ixtalor.qingkcloud.AreaJobs.step;
import static com.ixtalor.qingkcloud.AreaJobs.texts;
import static com.ixtalor.qingkcloud.AreaJobs.toast;
import static com.ixtalor.qingkcloud.AreaJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.AreaJobs;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The life circle's jobs, each from the start: AppStart with a route link, against src/test/resources/circle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CircleJobsTest {

    @Before
    public void start() throws Exception {
        AreaJobs.reset();
        AreaJobs.serve("circle");
    }

    @After
    public void stop() {
        AreaJobs.reset();
    }

    @Test
    public void circleHomeShowsThisAppsCirclesAndTopicsAndOpensATopic() throws Exception {
        Activity home = open("liveCircle?componentId=301&targetName=生活圈", RecomActivity.class);
        assertTrue(until(() -> texts(home).contains("美食分享") && texts(home).contains("周末去哪儿拍银杏？")));
        assertTrue(requests().contains("/circel/list"));
        assertFalse(texts(home).toString(), texts(home).contains("暂无话题"));
        Activity topic = step("item#page_listView=1", TopicDetailActivity.class);
        assertEquals("t1", topic.getIntent().getStringExtra("topicId"));
    }

    @Test
    public void circleListOpensTheCircleDetail() throws Exception {
        Activity list = open("circleList", CircleListActivity.class);
        assertTrue(until(() -> texts(list).contains("官方公告")));
        Activity detail = step("item#page_listView=0", CircleDetailActivity.class);
        assertTrue(until(() -> texts(detail).contains("用镜头记录城市")));
        assertTrue(requests().contains("\"circelId\":\"c1\""));
    }

    @Test
    public void addingATopicChecksThePermission() throws Exception {
        logIn();
        Activity detail = open("circleDetailPage?circleId=c1", CircleDetailActivity.class);
        assertTrue(until(() -> texts(detail).contains("用镜头记录城市")));
        Activity join = step("tap#cirDetail_addTopic", JoinActivity.class);
        assertEquals("circleDetailPage", join.getIntent().getStringExtra("page_from"));
        assertTrue(requests().contains("/common/checkPermissions"));
        AppRun.settle(1000);
        join.finish();
        await(CircleDetailActivity.class);

        reply("common/checkPermissions", "{\"results\":{\"ret\":300,\"msg\":\"禁言\"}}");
        AppRun.step("tap#cirDetail_addTopic", 1000);
        assertTrue(until(() -> "用户被禁止发言".equals(toast())));

        reply("common/checkPermissions", "{\"results\":{\"ret\":201,\"msg\":\"请登录\"}}");
        AppRun.step("tap#cirDetail_addTopic", 1000);
        await(LoginActivity.class);
    }

    @Test
    public void topicShowsItsFloorsAndPraiseAddsOne() throws Exception {
        Activity topic = open("topicDetailPage?topicId=t1", TopicDetailActivity.class);
        ListView floors = topic.findViewById(R.id.topicComment_listView);
        assertTrue(until(() -> floors.getAdapter() != null && floors.getAdapter().getCount() >= 4));
        assertTrue(texts(topic).contains("1楼"));
        assertNull(toast());

        AppRun.step("tap#topic_zanLayout", 100);
        assertEquals("6", ((TextView) topic.findViewById(R.id.topicTop_zanNum)).getText().toString());
        assertTrue(until(() -> requests().contains("\"programType\":\"topic\"")));

        AppRun.step("tap#reply_orderImg", 100);
        assertTrue(until(() -> requests().contains("\"sort\":\"desc\"")));
    }

    @Test
    public void replyGoesThroughTheComposerAndReloads() throws Exception {
        logIn();
        open("topicDetailPage?topicId=t1", TopicDetailActivity.class);
        Activity join = step("tap#comment_content_textview", JoinActivity.class);
        assertEquals("topicDetailPage", join.getIntent().getStringExtra("page_from"));
        AppRun.settle(1000);
        AppRun.step("type#join_contentView=一起去拍吧", 100);
        AppRun.step("tap#toolbar_more", 100);
        await(TopicDetailActivity.class);
        assertTrue(requests().contains("\"content\":\"一起去拍吧\""));
        assertTrue(until(() -> requests().split("/reply/list").length > 2));
    }

    @Test
    public void floorPageStartsAtItsFloorAndRepliesToTheRowsName() throws Exception {
        logIn();
        open("positionTopicDetail?topicId=t1&beginNum=2", PositionReplyActivity.class);
        assertTrue(until(() -> requests().contains("\"beginNum\":\"2\"")));
        Activity join = step("tap#reply_img", JoinActivity.class);
        assertEquals("李四", join.getIntent().getStringExtra("atCusName"));
        assertEquals("回复：李四", ((TextView) join.findViewById(R.id.join_contentView)).getHint().toString());
    }

    @Test
    public void myTopicsListTheReleasedOnesAndOpenOne() throws Exception {
        logIn();
        Activity mine = open("myPostTopicList", MyPostTopicActivity.class);
        assertTrue(until(() -> texts(mine).toString().contains("夜拍锦江的参数")));
        assertTrue(requests().contains("\"type\":\"isReleased\""));
        Activity topic = step("item#page_listView=0", TopicDetailActivity.class);
        assertEquals("t1", topic.getIntent().getStringExtra("topicId"));
    }

    @Test
    public void aReplysPictureOpensTheViewer() throws Exception {
        Activity topic = open("topicDetailPage?topicId=t1", TopicDetailActivity.class);
        ListView floors = topic.findViewById(R.id.topicComment_listView);
        assertTrue(until(() -> floors.getAdapter() != null && floors.getAdapter().getCount() >= 4));
        Activity viewer = step("tap#reply_onlyOneImg", BigImageActivity.class);
        assertTrue(until(() -> texts(viewer).contains("1/1")));
    }

    @Test
    public void loggedOutReplyAsksToLogInAndASecondPraiseIsTold() throws Exception {
        reply("praise/add", "{\"results\":{\"ret\":210,\"msg\":\"已赞\"}}");
        Activity topic = open("topicDetailPage?topicId=t1", TopicDetailActivity.class);
        ListView floors = topic.findViewById(R.id.topicComment_listView);
        assertTrue(until(() -> floors.getAdapter() != null && floors.getAdapter().getCount() >= 4));
        AppRun.step("tap#priseImage", 100);
        assertTrue(until(() -> "您已经赞过了呢".equals(toast())));
        step("tap#comment_content_textview", LoginActivity.class);
    }
}
