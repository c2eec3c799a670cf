// Stand-in for Android-PickerView's IPickerViewData: the text an options picker shows for an item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
