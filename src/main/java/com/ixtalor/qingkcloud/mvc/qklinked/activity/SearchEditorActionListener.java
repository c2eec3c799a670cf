/*
 * Runs a search when the keyboard's search action is pressed in the search box.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final QkLinkedSearchActivity activity;

    SearchEditorActionListener(QkLinkedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The box text becomes queryTitle, a refresh query (isRefresh true) runs for the
        // activity's tab, and then hideInputWindow is called.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.queryTitle = activity.etSearch.getText().toString();
            if (activity.tab == 0) {
                activity.searchChoicenessData(true);
            } else {
                activity.searchCastData(true);
            }
            activity.hideInputWindow(activity);
        }
        // Returns true for every action, so other IME actions are also consumed, with no effect.
        return true;
    }
}
