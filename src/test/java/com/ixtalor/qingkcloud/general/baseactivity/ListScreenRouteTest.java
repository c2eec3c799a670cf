package com.ixtalor.qingkcloud.general.baseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ixtalor.qingkcloud.AppRun;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.mvc.more.MoreCollectActivity;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ApiServer;

/** A BaseListActivity screen opened by its route model builds its paged list (list_ad_layout) and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListScreenRouteTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listScreenRouteOpensItsList() throws Exception {
        ApiServer server = ApiServer.start(0, tmp.newFolder(), tmp.newFile());
        try {
            AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            PageRouter.openPath(from, "qk" + AppConfig.getAppID(from) + "://moreCollectPage");
            Activity list = AppRun.run(shadowOf(from).getNextStartedActivity(), 1000);
            assertEquals(MoreCollectActivity.class, list.getClass());
            View grid = list.findViewById(R.id.baseListView);
            assertSame(list.findViewById(R.id.basepullLayout), grid.getParent());
            assertTrue(grid.isShown());
        } finally {
            server.stop();
        }
    }
}
