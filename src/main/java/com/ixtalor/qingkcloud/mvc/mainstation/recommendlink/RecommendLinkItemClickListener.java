/*
 * Click handler for the recommended-link list. It URL-encodes the tapped item's recommended site
 * and opens it in the "webView" page through PageRouter.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class RecommendLinkItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendLinkListActivity activity;

    RecommendLinkItemClickListener(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecommendLinkBean detail = (RecommendLinkBean) parent.getItemAtPosition(position);
        Map<String, String> params = new HashMap<>();
        String url = null;
        try {
            // A null site makes encode throw. The catch then logs it, url stays null, and the null
            // is still put into params.
            url = URLEncoder.encode(detail.getRecommondSite(), "utf-8");
        } catch (Exception e) {
            PrintLog.printError("RecommendLinkBeanListActivity", "解析url异常:" + e);
        }
        params.put("url", url);
        PageRouter.openPage(activity, "webView", params, true);
    }
}
