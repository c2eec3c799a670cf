/*
 * Starts a search when the keyboard's search action fires. It copies the box text into keyWord,
 * and if that text is non-empty it calls requestData and hides the keyboard.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtalor.qingkcloud.helper.EmptyUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final LinkCircleSearchActivity activity;

    SearchEditorActionListener(LinkCircleSearchActivity activityIn){this.activity=activityIn;}
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // keyWord is stored before the empty check. Submitting an empty box therefore issues
            // no request but leaves keyWord empty for later refresh and load-more calls.
            activity.keyWord = activity.etSearch.getText().toString();
            if (EmptyUtils.isEmpty(activity.keyWord)) {
                return true;
            }
            activity.requestData();
            activity.hideInputWindow(activity);
        }
        // Returns true for every action id, so the event is consumed even when it is not a search.
        return true;
    }
}
