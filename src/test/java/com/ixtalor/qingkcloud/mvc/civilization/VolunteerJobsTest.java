package com.ixtalor.qingkcloud.mvc.civilization;

import static org.junit.Assert.assertTrue;
import static com.ixtalor.qingkcloud.JobSupport.texts;

import android.app.Activity;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.JobSupport;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Volunteering's organisation list and ranks from the start: AppStart with its route link against src/test/resources/civilization. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VolunteerJobsTest {

    private final JobSupport app = new JobSupport();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void organisationListShowsTheFirstTabAndOpensARow() throws Exception {
        Activity top = app.start("civilization", "organizationlist", OrganizationListActivity.class);
        List<String> texts = texts(top);
        for (int i = 0; i < 20 && !texts.contains("锦江区青年志愿者协会"); i++) {
            texts = texts(AppRun.settle(200));
        }
        assertTrue(top + " " + texts, top instanceof OrganizationListActivity && texts.contains("社区志愿")
                && texts.contains("锦江区青年志愿者协会"));
        Activity info = AppRun.step("tap:锦江区青年志愿者协会", 2500);
        assertTrue(String.valueOf(info), info instanceof OrganizationInfoActivity);
    }

    @Test
    public void homeStatisticsOpenVolunteerAndOrganisationRanks() throws Exception {
        // the home page's statistics strip lives in the default data's home
        app.start(new File("stubs/server/data").getAbsolutePath(), null, HomePageActivity.class);
        Activity ranks = AppRun.step("tap#lly_volu", 2500);
        assertTrue(String.valueOf(ranks), ranks instanceof RankListActivity);
        assertTrue(texts(ranks).toString(), texts(ranks).contains("已服务时长56.5小时"));
        AppRun.step("tap:组织排名", 2500);
        assertTrue(texts(ranks).toString(), texts(ranks).contains("已服务时长2150小时") && texts(ranks).contains("120人"));
    }
}
