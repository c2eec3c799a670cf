/*
 * Debounced click listener for the detail screen's navigation button; each accepted click calls
 * activity.onNagiva().
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's DebouncingOnClickListener drops further clicks until the main thread has
 * processed the first one, so rapid taps do not fire twice.
 */
class SubjectNavigaClickListener extends DebouncingOnClickListener {
    final SubjectDetailActivity_ViewBinding binding ;
    final SubjectDetailActivity activity ;

    SubjectNavigaClickListener(SubjectDetailActivity_ViewBinding binding, SubjectDetailActivity activity) {
        this.binding = binding ;
        this.activity = activity ;
    }




    @Override
    public void doClick(View view) {
        activity.onNagiva();
    }
}
