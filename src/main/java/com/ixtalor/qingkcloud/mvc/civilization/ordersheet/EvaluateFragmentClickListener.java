/*
 * Holds the SheetEvaluateFragment it was created for, and that fragment attaches it as the click
 * listener of its submit view.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;

class EvaluateFragmentClickListener implements View.OnClickListener {

    final SheetEvaluateFragment fragment;

    EvaluateFragmentClickListener(SheetEvaluateFragment evaluateFragment) {
        fragment = evaluateFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
