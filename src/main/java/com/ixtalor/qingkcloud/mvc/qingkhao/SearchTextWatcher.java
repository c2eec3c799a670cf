package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final QkmarkContentSearchActivity activity;

    SearchTextWatcher(QkmarkContentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setSearchCancel(s != null && !s.toString().trim().equals(""));
    }
}
