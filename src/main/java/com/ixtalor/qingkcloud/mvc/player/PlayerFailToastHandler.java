package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * Handler that shows a long toast with the broadcast-failure message whenever it receives any
 * message. It ignores the message code and uses the view's application context.
 */
class PlayerFailToastHandler extends Handler{
    final IjkVideoView view;

    PlayerFailToastHandler(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg){
        Toast.makeText(view.mAppContext, view.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG).show();
    }
}
