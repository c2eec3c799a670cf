// Stand-in for Android-PickerView's OnTimeSelectChangeListener: told each time the time picker's wheels move.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
