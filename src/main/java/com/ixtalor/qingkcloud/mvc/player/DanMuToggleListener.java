package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * Click handler that switches bullet comments on or off. It flips the controller's isShowDanMu
 * flag, then uses that flag together with the view's isDanMuShown state to choose whether to start
 * comments or pause them, updating the toggle icon and the edit button's visibility to match.
 */
class DanMuToggleListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    DanMuToggleListener(VideoBigMediaController controller){

        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if(controller.videoView != null) {
            controller.isShowDanMu = !controller.isShowDanMu;
            // Cases, traced: flag false and not shown becomes true, not shown, so comments start;
            // flag true and shown becomes false, shown, so they pause; flag false while shown
            // becomes true, shown, so they pause; flag true while not shown becomes false, not
            // shown, so the outer else closes them too.
            if(controller.isShowDanMu || controller.videoView.isDanMuShown()){
                if(!controller.videoView.isDanMuShown()){
                    PrintLog.printDebug(controller.TAG,"-显示-弹幕-");
                    controller.openDan.setImageResource(R.mipmap.bt_player_barrage_open);
                    controller.editDan.setVisibility(View.VISIBLE);
                    controller.videoView.startDanMu();
                }else{
                    PrintLog.printDebug(controller.TAG,"--关闭弹幕-");
                    controller.openDan.setImageResource(R.mipmap.bt_player_barrage_close);
                    controller.editDan.setVisibility(View.GONE);
                    controller.videoView.pauseDanMu(true);
                }
            }else{
                PrintLog.printDebug(controller.TAG,"--关闭弹幕-");
                controller.openDan.setImageResource(R.mipmap.bt_player_barrage_close);
                controller.editDan.setVisibility(View.GONE);
                controller.videoView.pauseDanMu(true);
            }
        }
    }
}
