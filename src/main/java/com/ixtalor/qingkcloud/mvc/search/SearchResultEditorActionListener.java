/*
 * Routes the keyboard's search action on the result page to the activity's onClick with the
 * result_button view, so pressing search on the keyboard runs the same code as tapping the button.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * SearchResultActivity
 */
class SearchResultEditorActionListener implements TextView.OnEditorActionListener {
    final SearchResultActivity activity;

    SearchResultEditorActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Other action IDs return false and are left to the TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.findViewById(R.id.result_button));
            return true;
        }
        return false;
    }
}
