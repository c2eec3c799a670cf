/*
 * Click handler for the subject detail screen's back control; it hands each click to the
 * activity's back-press handling.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class SubjectBackClickListener implements View.OnClickListener {
    final SubjectDetailActivity activity ;

    SubjectBackClickListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }


    @Override
    public void onClick(View v) {
        // Uses the activity's normal back-press path rather than finish(), so any override of
        // onBackPressed in the activity still runs.
        activity.onBackPressed();
    }
}
