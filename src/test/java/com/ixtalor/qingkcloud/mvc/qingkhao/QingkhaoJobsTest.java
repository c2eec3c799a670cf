package com.ixtalor.qingkcloud.mvc.qingkhao;

import static com.ixtalor.qingkcloud.QkTabJobs.await;
import static com.ixtalor.qingkcloud.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.QkTabJobs;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.campaign.CampaignDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogDetailActivity;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListActivity;
import com.ixtalor.qingkcloud.mvc.subject.SubjectDetailActivity;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** 轻快号: each job from the start, on the stand-in with src/test/resources/qingkhao. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QingkhaoJobsTest {

    private static final String[] LISTS = {"recommendList", "microblogList", "videoList", "activityLotteryList", "subjectList"};

    private final QkTabJobs jobs = new QkTabJobs();

    @After
    public void stop() {
        jobs.stop();
    }

    private Activity accountsTab() throws Exception {
        jobs.start("qingkhao", null);
        Activity home = jobs.steps("tap:轻快号");
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains("寻味老街专题")));
        return home;
    }

    private long followedRequests() throws Exception {
        return jobs.requests("qkmark/content/tabs").stream().filter(r -> r.contains("\"tabFlag\":\"2\"")).count();
    }

    private void logIn() {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "tk-1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "20001");
    }

    @Test
    public void tabShowsAccountsAndListsSharesAndAsksLoginForFollowed() throws Exception {
        Activity home = accountsTab();
        List<String> texts = texts(home.getWindow().getDecorView());
        for (String text : new String[]{"轻快号推荐", "城市早报", "推荐", "资讯", "专题", "读者征文活动"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(jobs.requests("qkmark/shareUrl").get(0).contains("\"locationType\":\"1\""));
        assertFalse(jobs.requests("qkmark/rankingList/getList").isEmpty());
        for (String list : LISTS) {
            assertFalse(list, jobs.requests("qkmark/content/" + list).isEmpty());
        }
        jobs.steps("tap#share_img");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePopView);
        ShadowDialog.getLatestDialog().dismiss();
        long followed = followedRequests();
        assertTrue(jobs.steps("tap:关注") instanceof LoginActivity);
        assertEquals(followed, followedRequests());
    }

    @Test
    public void homePageCellOpensQkhHomeActivityAfterTheTab() throws Exception {
        accountsTab();
        Activity top = jobs.steps("tap:首页;tap:轻快号主页");
        assertTrue(top instanceof QkhHomeActivity);
        assertTrue(await(() -> texts(top.getWindow().getDecorView()).contains("寻味老街专题")));
    }

    @Test
    public void newsPageLoadsMoreReloadsOnPullAndOpensItsRows() throws Exception {
        Activity home = accountsTab();
        jobs.steps("tap:资讯;more#smartRefreshLayout");
        assertTrue(await(() -> jobs.requests("qkmark/content/microblogList").stream().anyMatch(r -> r.contains("\"page\":\"2\""))));
        int lists = jobs.requests("qkmark/content/microblogList").size();
        ((RefreshLayout) home.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        assertTrue(await(() -> jobs.requests("qkmark/content/microblogList").size() > lists));
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains("城市早报第1期：今日要闻")));
        Activity detail = jobs.steps("tap:城市早报第1期：今日要闻");
        assertTrue(detail instanceof NewsBlogDetailActivity);
        assertEquals("n101", detail.getIntent().getStringExtra("newsID"));
        jobs.steps("back");
        assertTrue(jobs.steps("tap#qkh_relative") instanceof QkmarkRankActivity);
    }

    @Test
    public void recommendRowsOpenTheScreenOfTheirContentClass() throws Exception {
        accountsTab();
        Class<?>[] screens = {NewsBlogDetailActivity.class, LiveVideoDetailActivity.class, CampaignDetailActivity.class, SubjectDetailActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Activity row = jobs.steps("item#infomation_recyclerView=" + i);
            assertEquals(screens[i], row.getClass());
            jobs.steps("back");
        }
    }

    @Test
    public void videoPlaysFromTheServersAddress() throws Exception {
        accountsTab();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        jobs.steps("tap:视频;tap#iv_play");
        assertTrue(await(() -> jobs.requests("mediaPlayer/getPlayerUrl").size() == 1));
        assertTrue(jobs.requests("mediaPlayer/getPlayerUrl").get(0).contains("\"programId\":\"v201\""));
        assertTrue(await(() -> GSYVideoManager.instance().getCurrentPosition() > 0));
        assertEquals("http://media.example/vod/v201_sd.mp4", GSYVideoManager.instance().listener().getUrl());
    }

    @Test
    public void rankListStopsAtItsTotalAndOpensAnAccount() throws Exception {
        Activity rank = jobs.start("qingkhao", "qkmarkRank?qkmark_rank_type=1");
        assertTrue(rank instanceof QkmarkRankActivity);
        assertTrue(await(() -> texts(rank.getWindow().getDecorView()).contains("美食地图")));
        assertTrue(texts(rank.getWindow().getDecorView()).contains("排行榜"));
        assertTrue(jobs.requests("qkmark/shareUrl").get(0).contains("\"locationType\":\"2\""));
        int lists = jobs.requests("qkmark/rankingList/getList").size();
        jobs.steps("more#base_smart_refresh");
        assertEquals(lists, jobs.requests("qkmark/rankingList/getList").size());
        Activity account = jobs.steps("item#base_rcy=0");
        assertTrue(account instanceof QkhDetailsActivity);
        assertEquals("qk01", account.getIntent().getStringExtra("qkmarkId"));
    }

    @Test
    public void rankSearchSendsTheKeyword() throws Exception {
        jobs.start("qingkhao", "qkmarkRank?qkmark_rank_type=1");
        Activity search = jobs.steps("tap#ll_search;type#et_search=早报;tap#tv_search_cancel");
        assertTrue(search instanceof QkmarkRankSearchActivity);
        assertTrue(await(() -> jobs.requests("qkmark/rankingList/getList").stream().anyMatch(r -> r.contains("\"keyword\":\"早报\""))));
        assertTrue(jobs.steps("item#base_rcy=0") instanceof QkhDetailsActivity);
    }

    @Test
    public void contentSearchReloadsTheShownPagesForEachKeyword() throws Exception {
        accountsTab();
        Activity search = jobs.steps("tap#search_iv;type#et_search=早报;tap#tv_search_cancel");
        assertTrue(search instanceof QkmarkContentSearchActivity);
        assertTrue(await(() -> jobs.requests("qkmark/content/subjectList").stream().anyMatch(r -> r.contains("\"keyword\":\"早报\""))));
        assertTrue(jobs.requests("qkmark/content/tabs").stream().anyMatch(r -> r.contains("\"keyword\":\"早报\"")));
        jobs.steps("type#et_search=美食;tap#tv_search_cancel");
        for (String list : new String[]{"microblogList", "subjectList"}) {
            assertTrue(list, await(() -> jobs.requests("qkmark/content/" + list).stream().anyMatch(r -> r.contains("\"keyword\":\"美食\""))));
        }
        assertTrue(await(() -> texts(search.getWindow().getDecorView()).contains("城市早报第1期：今日要闻")));
    }

    @Test
    public void followingAnAccountTellsTheStripToReload() throws Exception {
        logIn();
        accountsTab();
        Activity account = jobs.steps("item#concern_recycle=0");
        assertTrue(account instanceof QkhDetailsActivity);
        assertTrue(await(() -> texts(account.getWindow().getDecorView()).contains("已发表12篇文章")));
        assertTrue(jobs.requests("qkmark/content/tabs").stream().anyMatch(r -> r.contains("\"tabFlag\":\"3\"") && r.contains("qk01")));
        jobs.steps("tap#concern_tv");
        TextView concern = account.findViewById(R.id.concern_tv);
        assertTrue(await(() -> "已关注".contentEquals(concern.getText())));
        assertTrue(jobs.requests("qkmark/isAttention").get(0).contains("\"attentionStatus\":\"1\""));
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("关注成功"));
        int strips = jobs.requests("qkmark/rankingList/getList").size();
        jobs.steps("back");
        assertTrue(await(() -> jobs.requests("qkmark/rankingList/getList").size() > strips));
    }

    @Test
    public void followStaysWhenTheServerRefusesAndNoCountsMeansNoTabs() throws Exception {
        logIn();
        jobs.start("qingkhao", "qkmarkRank?qkmark_rank_type=1");
        Activity account = jobs.steps("item#base_rcy=1");
        assertEquals("qk02", account.getIntent().getStringExtra("qkmarkId"));
        assertTrue(await(() -> account.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE));
        assertFalse(account.findViewById(R.id.rl_center).isShown());
        assertTrue(jobs.requests("qkmark/content/microblogList").stream().noneMatch(r -> r.contains("qk02")));
        jobs.steps("tap#concern_tv");
        assertTrue(await(() -> jobs.requests("qkmark/isAttention").size() == 1));
        AppRun.settle(500);
        assertEquals("+ 关注", ((TextView) account.findViewById(R.id.concern_tv)).getText().toString());
    }

    @Test
    public void homeBarsOpenChannelsAndAccounts() throws Exception {
        jobs.start("qingkhao", null);
        Activity channel = jobs.steps("item#rcyv_view=1");
        assertTrue(channel instanceof NewsBlogListActivity);
        assertEquals("1012", channel.getIntent().getStringExtra("componentId"));
        jobs.steps("back");
        assertTrue(jobs.steps("tap#iv_more") instanceof AllHorNaviActivity);
        List<String> all = texts(AppRun.settle(0).getWindow().getDecorView());
        assertTrue(all.toString(), all.contains("推荐") && all.contains("电视") && all.contains("本地"));
        assertTrue(jobs.steps("item#base_rcy=1") instanceof NewsBlogListActivity);
        jobs.steps("back");
        assertTrue(jobs.steps("item#concern_recycle=0") instanceof QkhDetailsActivity);
    }
}
