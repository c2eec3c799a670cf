/*
 * Forwards clicks from the keyword flow in SubjectDesView to an optional ItemClickListener, always
 * reporting position 0; with a null listener clicks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class SubjectDesClickListener implements View.OnClickListener {
    final SubjectDesView subjectDesView;
    final ItemClickListener listener;

    SubjectDesClickListener(SubjectDesView subjectDesView, ItemClickListener listener) {
        this.subjectDesView = subjectDesView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, 0);
        }
    }
}
