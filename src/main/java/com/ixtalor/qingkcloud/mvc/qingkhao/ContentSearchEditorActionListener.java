/*
 * Runs a search from the keyboard action key: for action id 3 while the activity is in search
 * status, it stores the box text as the keyword, requests data and hides the keyboard.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.KeyEvent;
import android.widget.TextView;

class ContentSearchEditorActionListener implements TextView.OnEditorActionListener {
    final QkmarkContentSearchActivity activity;


    ContentSearchEditorActionListener(QkmarkContentSearchActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == 3 && this.activity.isSearchStatus) {
            this.activity.keyWord = this.activity.etSearch.getText().toString();
            this.activity.requestData();
            this.activity.hideInputWindow(this.activity);
        }

        // Returns true for every action, consuming it even when no search ran.
        return true;
    }
}
