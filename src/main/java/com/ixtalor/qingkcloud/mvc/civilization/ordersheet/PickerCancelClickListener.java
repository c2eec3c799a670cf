/*
 * Cancel button of the custom picker layout: closes the activity's options picker without
 * returning the current selection.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;

class PickerCancelClickListener implements View.OnClickListener {
    final PickerViewLayoutListener pickerLayout;

    PickerCancelClickListener(PickerViewLayoutListener pickerLayout) {
        this.pickerLayout = pickerLayout;
    }

    @Override
    public void onClick(View v) {
        pickerLayout.activity.pvCustomOptions.dismiss();
    }
}
