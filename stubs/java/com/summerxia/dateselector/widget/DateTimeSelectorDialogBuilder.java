// Stand-in for the com.summerxia.dateselector library's DateTimeSelectorDialogBuilder: a bottom dialog of year/month/day wheels that saves "yyyy-MM-dd".
package com.summerxia.dateselector.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimeSelectorDialogBuilder extends WheelDialog {

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnSaveListener onSaveListener;

    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        return new DateTimeSelectorDialogBuilder(context);
    }

    private DateTimeSelectorDialogBuilder(Context context) {
        super(context);
        year = addWheel();
        month = addWheel();
        day = addWheel();
        Calendar today = Calendar.getInstance();
        year.setMinValue(FIRST_YEAR);
        year.setMaxValue(LAST_YEAR);
        year.setValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        updateDays();
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(daysFollow);
        month.setOnValueChangedListener(daysFollow);
    }

    /** The day wheel ends at the chosen month's last day. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.onSaveListener = listener;
    }

    @Override
    void save() {
        if (onSaveListener != null) {
            onSaveListener.onSaveSelectedDate(String.format(Locale.US, "%04d-%02d-%02d",
                    year.getValue(), month.getValue(), day.getValue()));
        }
    }

    public interface OnSaveListener {
        /** @param selectedDate the date as "yyyy-MM-dd" */
        void onSaveSelectedDate(String selectedDate);
    }
}
