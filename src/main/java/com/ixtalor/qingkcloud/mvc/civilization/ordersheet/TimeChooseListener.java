/*
 * Checks a time picked for either the start or the end field of the add screen and writes it only
 * if it passes. The picked time and the current time are formatted to minute precision and
 * compared with CommonUtils.timeCompare, where a result of 3 is treated as the first argument
 * being earlier. The target view's id chooses which field's rules apply. The placeholder texts
 * "开始时间" and "结束时间" mark a field that has not been set yet.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimeChooseListener implements OnTimeSelectListener {

    final CitizenOrderAddActivity activity;
    final TextView timeView;

    TimeChooseListener(CitizenOrderAddActivity activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选中事件回调
        // The current time uses the same pattern, so both strings passed to timeCompare share one
        // layout.
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowTime = simpleFormatter.format(date);
        String currentTime = simpleFormatter.format(new Date(System.currentTimeMillis()));

        switch (timeView.getId()) {
            case R.id.startTimeChoose_tv:
                // A pick earlier than now is rejected with a toast and the field keeps its old
                // text.
                if (CommonUtils.timeCompare(nowTime, currentTime) == 3) {
                    Toast.makeText(activity, "开始时间不能小于系统当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    // The end field still shows its placeholder, so there is nothing to compare
                    // against and the pick is written directly.
                    if ("结束时间".equals(activity.endTimeTv.getText().toString())) { //没有选择结束时间，则直接赋值
                        timeView.setText(nowTime);
                    } else {
                        //选择结束时间则比较两者
                        if (CommonUtils.timeCompare(nowTime, activity.endTimeTv.getText().toString()) == 3) {
                            timeView.setText(nowTime);
                        } else {
                            Toast.makeText(activity, "开始时间应早于结束时间", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.endTimeChoose_tv:
                // Same rule as for the start: an end earlier than now is refused.
                if (CommonUtils.timeCompare(nowTime, currentTime) == 3) {
                    Toast.makeText(activity, "结束时间不能小于系统当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    if ("开始时间".equals(activity.startTimeTv.getText().toString())) { //没有选择开始时间，则直接赋值
                        timeView.setText(nowTime);
                    } else {
                        //选择开始时间则比较两者
                        if (CommonUtils.timeCompare(activity.startTimeTv.getText().toString(), nowTime) == 3) {
                            timeView.setText(nowTime);
                        } else {
                            Toast.makeText(activity, "结束时间应晚于开始时间", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
