/*
 * When clicked, opens the myInfoPage route through PageRouter with no parameters, using the static
 * home page instance as context. It writes an error-level log line first.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

class MyInfoClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    MyInfoClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrintLog.printError("HomePageActivity", "打开或关闭右侧导航");
        PageRouter.openPage(HomePageActivity.homePageActivityInstance, "myInfoPage", null, true);
    }
}
