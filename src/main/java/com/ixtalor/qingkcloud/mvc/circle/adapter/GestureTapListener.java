/*
 * A confirmed single tap on a pager image first hides the big-picture view through downLoadPrompt,
 * when one is set. It then finishes the hosting Activity unless the pager was opened from
 * "choosePicList". Double taps are left unhandled.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/*
* 手势及点解监听器
* */
class GestureTapListener implements GestureDetector.OnDoubleTapListener {
    final ImagePagerAdapter adapter;

    GestureTapListener(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        if(adapter.downLoadPrompt != null){
            adapter.downLoadPrompt.hideBigPicView();
        }

        // When pageFrom is anything other than "choosePicList", including null, adapter.context
        // must be an Activity, or this cast throws.
        if(!"choosePicList".equals(adapter.pageFrom)){
            ((Activity)adapter.context).finish();
        }


        // All three callbacks return false, reporting the event as not consumed.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
