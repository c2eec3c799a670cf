/*
 * On click, saves the title and content through the activity and then finishes it; the save runs
 * first, while the activity is still open.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

/** 保存并退出按钮点击监听 */
class SaveAndFinishClickListener implements View.OnClickListener {
    private final JoinActivity activity;

    SaveAndFinishClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveTitleAndContent();
        activity.finish();
    }
}
