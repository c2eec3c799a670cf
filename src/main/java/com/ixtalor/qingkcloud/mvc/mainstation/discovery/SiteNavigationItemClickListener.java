/*
 * Opens an app's home page when a site entry in SiteNavigationListActivity's list is tapped. The
 * row's Category comes from the adapter, and its content id is sent to PageRouter as appInfoId.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class SiteNavigationItemClickListener implements AdapterView.OnItemClickListener {
    final SiteNavigationListActivity activity;

    SiteNavigationItemClickListener(SiteNavigationListActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("SiteNavigationListActivity", "跳转到手机台主页");
        Category category = (Category) parent
                .getItemAtPosition(position);
        HashMap<String, String> aParams = new HashMap<String, String>();
        // The key appInfoId and the page name mainAppInfoPage are what the router receives, so
        // renaming either one changes what the target page gets.
        aParams.put("appInfoId", category.getContentId());
        PageRouter.openPage(activity, "mainAppInfoPage",
                aParams, true);
    }
}
