/*
 * Opens a tapped recommended topic in the web view page, passing its URL-encoded platform URL
 * under the key url.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final CirCleListView owner;

    TopicItemClickListener(CirCleListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PrintLog.printDebug("CirCleListView", "点击跳转到话题详情页");
        // getItemAtPosition counts the hot circle header, so i is a list position. Rows with no
        // Topic or no topic id, such as the header, are ignored.
        Topic t = (Topic) adapterView.getItemAtPosition(i);
        if (t == null || CommonUtils.isEmpty(t.getTopicId()))
            return;

        Map<String, String> params = new HashMap<>();
        try {
            // If the UTF-8 encoding failed, the url key would be left out and the page would open
            // without it.
            params.put("url", URLEncoder.encode(t.getPlatformUrl(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        PageRouter.openPage(owner.context, "webView", params, true);
    }
}
