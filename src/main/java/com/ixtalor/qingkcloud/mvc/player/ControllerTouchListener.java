/*
 * Touch handler on the controller that toggles the controls: a touch hides them when visible and
 * shows them otherwise.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.MotionEvent;
import android.view.View;

class ControllerTouchListener implements View.OnTouchListener {
    final VideoBigMediaController controller;

    ControllerTouchListener(VideoBigMediaController controller){
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(controller.isShowing()){
            controller.hide();
        }else{
            controller.show();
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
