package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.util.Log;

import com.bigkoo.pickerview.d.f;

import java.util.Date;

class TimeSelectListener implements f{
    final CitizenOrderAddActivity activity;

    TimeSelectListener(CitizenOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date) {
        Log.i("pvTime", "onTimeSelectChanged" + date);
    }
}
