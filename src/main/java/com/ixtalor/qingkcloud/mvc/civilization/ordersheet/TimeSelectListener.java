/*
 * Listener for picker wheel changes that only logs each intermediate date under the pvTime tag and
 * changes no state.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.util.Log;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

class TimeSelectListener implements OnTimeSelectChangeListener {
    final CitizenOrderAddActivity activity;

    TimeSelectListener(CitizenOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged" + date);
    }
}
