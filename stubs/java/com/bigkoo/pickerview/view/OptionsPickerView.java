// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels of items; the chosen positions go to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    fill(wheel2, items2 == null ? null : items2.get(newVal), 0);
                }
                fill(wheel3, items3 == null || wheel2.getVisibility() != View.VISIBLE ? null
                        : items3.get(wheel1.getValue()).get(wheel2.getValue()), 0);
            }
        };
        wheel1.setOnValueChangedListener(relink);
        wheel2.setOnValueChangedListener(relink);
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Items of the first wheel; the second and third lists are indexed by the positions before them, or null. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1, 0);
        fill(wheel2, items2 == null || items1 == null || items1.isEmpty() ? null : items2.get(0), 0);
        fill(wheel3, items3 == null || wheel2.getVisibility() != View.VISIBLE ? null : items3.get(0).get(0), 0);
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            E item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected);
        wheel.setVisibility(View.VISIBLE);
    }

    private static int position(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null && items1 != null && !items1.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3), contentContainer);
        }
    }
}
