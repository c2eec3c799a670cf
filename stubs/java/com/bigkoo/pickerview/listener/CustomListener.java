// Stand-in for Android-PickerView's CustomListener: sets up the caller's own title layout of a picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
