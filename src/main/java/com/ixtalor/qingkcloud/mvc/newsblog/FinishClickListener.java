/*
 * Closes the detail activity when clicked, without the WebView history handling that
 * BackClickListener performs.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    final NewsBlogDetailActivity activity;

    FinishClickListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
