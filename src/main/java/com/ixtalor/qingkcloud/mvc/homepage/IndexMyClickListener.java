/*
 * Click handler that calls switchIndexMy on the home page activity it was built with.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

class IndexMyClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    IndexMyClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.switchIndexMy();
    }
}
