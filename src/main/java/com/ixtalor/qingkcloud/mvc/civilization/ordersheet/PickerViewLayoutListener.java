/*
 * Sets up the custom layout of the options picker. It finds the finish and cancel text views,
 * tints both with the activity's status color, and attaches the confirm and cancel listeners,
 * which reach the picker through this object's activity.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/** 自定的选择器页面功能 */
class PickerViewLayoutListener implements CustomListener {
  final CitizenOrderAddActivity activity;

  PickerViewLayoutListener(CitizenOrderAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View v) {
    TextView finishTV = (TextView) v.findViewById(R.id.tv_finish);
    TextView cancleTV = (TextView) v.findViewById(R.id.tv_cancel);
    finishTV.setTextColor(activity.statusColor);
    cancleTV.setTextColor(activity.statusColor);

    // 完成
    finishTV.setOnClickListener(new PickerConfirmClickListener(this));

    // 取消
    cancleTV.setOnClickListener(new PickerCancelClickListener(this));
  }
}
