/*
 * Handles the date chosen in the birthday picker: the date is written into the volunteer edit
 * form's birthday text as year-month-day and logged for debugging.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.text.SimpleDateFormat;
import java.util.Date;

class BirthdayPickerSelectListener implements OnTimeSelectListener {
    final VolunteerModifyActivity volunteerModifyActivity;

    BirthdayPickerSelectListener(VolunteerModifyActivity volunteerModifyActivity) {
        this.volunteerModifyActivity = volunteerModifyActivity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选中事件回调
        try {
            // The pattern pads month and day to two digits. Any exception from formatting or
            // setting the text is caught and only logged, so the field keeps its old text.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String s = format.format(date);
            volunteerModifyActivity.tvBirthday.setText(s);
            PrintLog.printDebug(BaseActivity.TAG, "date:" + s);
        } catch (Exception e) {
            PrintLog.printDebug(BaseActivity.TAG, "onSaveSelectedDate:" + e.getMessage());
        }
    }

}
