/*
 * Lets the keyboard's search action on SearchActivity run the same onClick path as tapping
 * search_button.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is consumed by returning true; every other action returns false
        // and is left to the TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.findViewById(R.id.search_button));
            return true;
        }
        return false;
    }
}
