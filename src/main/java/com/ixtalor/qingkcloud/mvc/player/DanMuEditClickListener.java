/*
 * Click handler for the bullet-comment entry button: it hides the controls, then either opens the
 * comment editor for a logged-in user or pauses comments and video and routes to the login page.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class DanMuEditClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    DanMuEditClickListener(VideoBigMediaController controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.hide();
        if (CommonUtils.isLogin(controller.mContext)) {
            // The shared FixAdjustPan instance may be absent; when present its listener is removed
            // before the editor is shown.
            FixAdjustPan instance = FixAdjustPan.instance;
            if (instance != null) {
                instance.removeListener();
            }
            controller.videoView.showDanMuEdit();
        } else {
            controller.videoView.pauseDanMu(false);
            controller.videoView.onPause(false);
            // The page is opened by its route name "loginPage" with no extra arguments.
            PageRouter.openPage(controller.mContext, "loginPage",null, true);
        }
    }
}
