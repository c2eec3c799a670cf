/*
 * Receives the date chosen in the birthday picker and writes it into the activity's birthday
 * TextView as year-month-day text.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.text.SimpleDateFormat;
import java.util.Date;

class VolunteerBirthdayPickerListener implements OnTimeSelectListener {
    final VolunteerRegisterActivity activity;

    VolunteerBirthdayPickerListener(VolunteerRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        try {
            // The pattern gives a four-digit year and a two-digit month and day, joined by
            // hyphens. Any failure while formatting or setting the text is only logged, and the
            // field is left unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String atime = simpleDateFormat.format(date);
            activity.tvBirthday.setText(atime);
            PrintLog.printDebug(activity.TAG, "date:" + atime);
        } catch (Exception e) {
            PrintLog.printDebug(activity.TAG, "onSaveSelectedDate:" + e.getMessage());
        }
    }
}
