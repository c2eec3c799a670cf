/*
 * Text watcher that keeps the activity's length counter in step with the description field,
 * showing the current character count out of 200.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.text.Editable;
import android.text.TextWatcher;

/** 描述内容文字控制 */
class ContentLengthWatcher implements TextWatcher {
    final CitizenOrderAddActivity activity;

    ContentLengthWatcher(CitizenOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the whole current text, not just the edited span; for example, 15 characters show
        // "15/200".
        int numberText = s.length();
        activity.contentLengthTv.setText(numberText + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
