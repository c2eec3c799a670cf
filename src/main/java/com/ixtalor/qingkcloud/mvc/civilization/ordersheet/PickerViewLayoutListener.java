package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.d.a_2;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/** 自定的选择器页面功能 */
class PickerViewLayoutListener implements a_2 {
  final CitizenOrderAddActivity activity;

  PickerViewLayoutListener(CitizenOrderAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View v) {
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
