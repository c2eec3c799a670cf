/*
 * Full-screen button for the small player controller: when offline it shows a toast and stops;
 * otherwise, when the context is an Activity, it can switch to landscape.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.Toast;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class FullScreenClickListener implements View.OnClickListener {
    final VideoSmallMediaController controller;

    FullScreenClickListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void onClick(View v) {
        if (!CommonUtils.isNetOk(this.controller.mContext)) {
            ToaskShow.showToast(this.controller.mContext,"网络连接失败", Toast.LENGTH_SHORT);
            return;
        }
        if(this.controller.mContext instanceof Activity ){
            // The screen rotates only when hideSoftInputFromWindow on the host returns false, and
            // the cast requires the Activity to be a BaseDetailActivity.
            if(!((BaseDetailActivity)this.controller.mContext).hideSoftInputFromWindow()){
                ((Activity)this.controller.mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
