/*
 * Click handler for the like button that starts the like animation, then reports the like through
 * the video view when one is attached.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    LikeClickListener(VideoBigMediaController controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 启动动画
        controller.likeImg.start();
        // 调用点赞接口
        if(controller.videoView != null) {
            controller.videoView.addLike();
        }
    }
}
