/*
 * Click handler that builds a fresh program-list popup on each tap. It asks the popup to load
 * either the live program list or the on-demand list for the controller's current video, then
 * shows it anchored to the activity's decor view.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.view.View;

import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;

class ProgramListClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    ProgramListClickListener(VideoBigMediaController controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.programListWindow = new ProgramListPopupWindow(controller.mContext);
        // With no current video the popup is created but never filled or shown.
        if(controller.currentVideo != null) {
            controller.mProgramId = controller.currentVideo.getVideoId();
            // Live is chosen if either the controller's isLive flag is set or the video's program
            // type is "liveVideo".
            if(controller.isLive || "liveVideo".equals(controller.currentVideo.getProgramType())){//如果是直播
                controller.programListWindow.requestLiveProgramList(controller.currentVideo.getVideoId(), "liveVideo");
            }else{
                controller.programListWindow.requestVideoProgramList(
                        controller.mProgramId,
                        controller.currentVideo.getColumnId(),
                        controller.currentVideo,
                        controller.currentVideo.getType());
            }

            if (null != controller.programListWindow) {
                // mContext must be an Activity here, or the cast throws.
                controller.programListWindow.show(((Activity) controller.mContext).getWindow().getDecorView(), true);
            }
        }
    }
}
