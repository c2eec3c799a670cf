/*
 * Splits a millisecond span into days, hours, minutes and seconds and writes each one as text into
 * the four fields of a CountTimeView.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

class CountTimeUpdateRunnable implements Runnable {
  final CountTimeView timeView;

  final long timeMillis;

  CountTimeUpdateRunnable(CountTimeView timeView, long timeMillis) {
    this.timeView = timeView;
    this.timeMillis = timeMillis;
  }

  @Override
  public void run() {

    //获取天
    long day = timeMillis / (24 * 60 * 60 * 1000);
    //获取时
    long hour = (timeMillis-day*24 * 60 * 60 * 1000) / (60 * 60 * 1000);
    // Each unit is taken from what remains after the larger units. For example, 90061000 ms gives
    // 1 day, which leaves 3661000 ms for 1 hour, 1 minute and 1 second.
    long hsecond = hour * 60 * 60 * 1000;
    //获取分
    long minute=((timeMillis-day*24 * 60 * 60 * 1000)-hsecond)/(60*1000);
    long mMinute=(timeMillis-day*24 * 60 * 60 * 1000)-hsecond-minute*(60*1000);
    long sMinute=mMinute/1000;
    // A part that is zero or negative is shown as "00"; any other part goes through
    // formatNumString.
    if(day<=0){
      timeView.countTimeDays.setText("00");
    }else{
      timeView.countTimeDays.setText(timeView.formatNumString(day));
    }
    if(hour<=0){
      timeView.countTimeHours.setText("00");
    }else{
      timeView.countTimeHours.setText(timeView.formatNumString(hour));
    }
    if(minute<=0){
      timeView.countTimeMinutes.setText("00");
    }else{
      timeView.countTimeMinutes.setText(timeView.formatNumString(minute));
    }
    if(sMinute<=0){
      timeView.countTimeSeconds.setText("00");
    }else{
      timeView.countTimeSeconds.setText( timeView.formatNumString(sMinute));
    }
  }
}
