/*
 * Drives a CountTimeView from Android's CountDownTimer. onTick passes the remaining milliseconds
 * to longToString on each interval. onFinish stops the view's timer, hides the view and then calls
 * the finish listener, which must not be null.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.os.CountDownTimer;
import android.view.View;

class CountTimeTimer extends CountDownTimer {
  final CountTimeView timeView;

  final CountTimeView.TimeFinishListener finishListener;

  CountTimeTimer(CountTimeView timeView,long millisInFuture, long countDownInterval,CountTimeView.TimeFinishListener listener) {
    super(millisInFuture, countDownInterval);
    this.timeView=timeView;
    this.finishListener=listener;
  }

  @Override
  public void onFinish() {
    timeView.stopTimer();
    timeView.setVisibility(View.GONE);
    finishListener.timeFinished();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // A tick with nothing remaining stops the timer and calls changeStatus instead of rendering
    // the time.
    if (millisUntilFinished > 0) {
      timeView.longToString(millisUntilFinished);
    }else{
        timeView.stopTimer();
        timeView.changeStatus();
    }
  }
}
