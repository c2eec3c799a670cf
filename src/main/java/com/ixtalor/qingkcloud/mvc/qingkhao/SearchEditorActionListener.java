/*
 * On the keyboard search key, and only in search mode, stores the typed text as the rank search
 * screen's keyword, reloads data and hides the keyboard.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final QkmarkRankSearchActivity activity;

    SearchEditorActionListener(QkmarkRankSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && activity.isSearchStatus) {
            activity.keyWord = activity.etSearch.getText().toString();
            activity.requestData();
            activity.hideInputWindow(activity);
        }
        // Every editor action is reported as handled, even when no search runs.
        return true;
    }
}
