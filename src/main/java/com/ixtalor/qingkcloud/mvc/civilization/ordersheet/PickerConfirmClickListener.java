/*
 * Confirm button of the custom picker layout: hands the picker's current selection back through
 * returnData, then closes the picker; the selection is returned before dismiss is called.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;

class PickerConfirmClickListener implements View.OnClickListener {
    final PickerViewLayoutListener pickerLayout;

    PickerConfirmClickListener(PickerViewLayoutListener pickerLayout) {
        this.pickerLayout = pickerLayout;
    }

    @Override
    public void onClick(View v) {
        pickerLayout.activity.pvCustomOptions.returnData();
        pickerLayout.activity.pvCustomOptions.dismiss();
    }
}
