/*
 * Debounced click listener for the share button; each accepted click calls activity.onShare().
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectShareClickListener extends DebouncingOnClickListener {
    final SubjectDetailActivity_ViewBinding binding ;
    final SubjectDetailActivity activity ;

     /**
      * Receives the binding as well as the activity, matching how
      * SubjectDetailActivity_ViewBinding constructs it.
      */
     SubjectShareClickListener(SubjectDetailActivity_ViewBinding binding, SubjectDetailActivity activity) {
        this.binding = binding ;
        this.activity = activity ;
    }

    @Override
    public void doClick(View view) {
        activity.onShare();
    }
}
