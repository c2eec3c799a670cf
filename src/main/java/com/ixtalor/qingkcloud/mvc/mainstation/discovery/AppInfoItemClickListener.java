/*
 * Opens the news detail page when a row of AppInfoActivity's list is tapped. The row's
 * NewsBlogBean comes from the adapter, and its id is passed to PageRouter under the key newsID,
 * with the activity as the context for the new page.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 列表点击事件处理
 */
class AppInfoItemClickListener implements AdapterView.OnItemClickListener {
    final AppInfoActivity activity;

    AppInfoItemClickListener(AppInfoActivity this$0) {
        activity = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        PrintLog.printDebug("AppInfoActivity", "跳转到资讯详情页");
        // getItemAtPosition asks the list's adapter for the row object, and the cast expects the
        // adapter to hold NewsBlogBean rows.
        NewsBlogBean newsBlogBean = (NewsBlogBean) parent
                .getItemAtPosition(position);
        // A missing bean or an empty news id opens nothing, so the tap is ignored.
        if (newsBlogBean != null && !CommonUtils.isEmpty(newsBlogBean.getNewsId())) {
            HashMap<String, String> aParams = new HashMap<String, String>();
            aParams.put("newsID", newsBlogBean.getNewsId());
            PageRouter.openPage(activity, "newsDetail",
                    aParams, true);
        }
    }
}
