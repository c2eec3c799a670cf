package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.content.Context;
import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.route.PageRouter;

/**
 * 栏目“更多”：按路由打开列表页
 */
class MoreClickListener implements View.OnClickListener {
    final Context context;
    final String more;
    final String adStyle;

    MoreClickListener(Context context, String more, String adStyle) {
        this.context = context;
        this.more = more;
        this.adStyle = adStyle;
    }

    @Override
    public void onClick(View v) {
        String url = more;
        if (!CommonUtils.isEmpty(adStyle)) {
            url = url + (url.contains("?") ? "&" : "?") + "ad_style=" + adStyle;
        }
        PageRouter.openPath(context, url);
    }
}
