/*
 * Click listener that passes each click the debouncing base lets through to
 * UserAgrrentActivity.onViewClicked, so the activity tells the clicked views apart by their ids.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickAction extends DebouncingOnClickListener {
    final UserAgrrentActivity_ViewBinding binding;
    final UserAgrrentActivity target;

    PrivacyClickAction(UserAgrrentActivity_ViewBinding userAgrrentActivity_ViewBinding, UserAgrrentActivity userAgrrentActivity) {
        this.binding = userAgrrentActivity_ViewBinding;
        this.target = userAgrrentActivity;
    }

    @Override
    public void doClick(View view) {
        // Hands over the clicked view unchanged; the binding field is not read here.
        this.target.onViewClicked(view);
    }
}
