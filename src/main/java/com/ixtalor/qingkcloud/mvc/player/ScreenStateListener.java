/*
 * Reacts to the device screen turning on or off. When the screen comes on it shows the controls,
 * and when it goes off during playback it pauses the player and shows the controls.
 */
package com.ixtalor.qingkcloud.mvc.player;

import com.ixtalor.qingkcloud.general.listener.ScreenObserver;
import com.ixtalor.qingkcloud.helper.PrintLog;

//=============================屏幕开关监听==========================
class ScreenStateListener implements ScreenObserver.OnScreenStateListener {
    final IjkVideoView view;

    ScreenStateListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onScreenOn() {
        // 屏幕亮起来后要处理的事情

        if (view.mMediaPlayer!=null && view.mMediaController!=null) {
            PrintLog.printDebug(view.TAG,"---解锁了onScreenOn--");
            view.mMediaController.show();
        }
    }

    @Override
    public void onScreenOff() {
        // 屏幕关闭后要处理的事情
        PrintLog.printDebug(view.TAG,"====onScreenOff====");
        // The player is paused only when the view is in a playback state and has controls;
        // otherwise screen-off only logs.
        if (view.isInPlaybackState() && view.mMediaController != null) {
            view.mMediaPlayer.pause();
            view.mMediaController.show();
        }
    }

}
