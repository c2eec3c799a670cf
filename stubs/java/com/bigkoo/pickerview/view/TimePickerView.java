// Stand-in for Android-PickerView's TimePickerView: year/month/day/hour/minute/second wheels within a date range; the chosen date goes to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        current = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        current.set(Calendar.MILLISECOND, 0);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                }
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            wheels[i] = addWheel();
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (FIELDS[index] == Calendar.MONTH ? value + 1 : value) + LABELS[index];
                }
            });
            wheels[i].setOnValueChangedListener(onChange);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        clampAndShow();
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    /** Takes the wheels' values into the current date (a day past the month's end becomes its last day). */
    private void readWheels() {
        Calendar c = at(wheels[0].getValue(), wheels[1].getValue(), 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        current.setTimeInMillis(c.getTimeInMillis());
        clampAndShow();
    }

    /** Keeps the date in the range and gives each wheel the values possible under the ones before it. */
    private void clampAndShow() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
            wheel.setValue(current.get(field));
            atStart &= current.get(field) == start.get(field);
            atEnd &= current.get(field) == end.get(field);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), contentContainer);
        }
    }
}
