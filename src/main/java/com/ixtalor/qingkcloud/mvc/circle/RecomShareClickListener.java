/*
 * Click listener that shares a component through RecomActivity.shareAction. The title is the
 * component name plus a fixed app suffix, and the description is fixed text.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;

/**
 * Function:分享点击监听。
 */
class RecomShareClickListener implements View.OnClickListener {

    final RecomActivity activity;
    final CompenInfo info;

    RecomShareClickListener(RecomActivity activity,CompenInfo info) {
        this.activity = activity;
        this.info = info;
    }



    @Override
    public void onClick(View v) {
        // A null info makes the click do nothing; otherwise isShare is set on the activity before
        // the share starts.
        if (null != info) {
            activity.isShare = true;
            String shareTitle = info.getComponentName() + "_" + "天天爱读";
            String shareDesc = "更多精彩，尽在天天爱读!";
            // The view and image arguments are passed as null, and the page tag is "liveCircle".
            activity.shareAction(activity, null, shareTitle, shareDesc, null, info.getPlatformUrl(), "liveCircle");
        }
    }
}
