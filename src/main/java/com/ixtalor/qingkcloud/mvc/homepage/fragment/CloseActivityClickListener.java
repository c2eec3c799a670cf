/*
 * Click listener that finishes the activity behind MyInfoFragement's myContext; that context must
 * be an Activity or the cast throws ClassCastException.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final MyInfoFragement myInfoFragment;

    CloseActivityClickListener(MyInfoFragement myInfoFragment){
        this.myInfoFragment = myInfoFragment;
    }

    @Override
    public void onClick(View v) {
        ((Activity) myInfoFragment.myContext).finish();
    }
}
