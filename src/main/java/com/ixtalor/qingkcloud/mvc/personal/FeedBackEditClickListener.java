/*
 * Click handler in FeedBackActivity that opens FeedBackDetailActivity and waits for its result.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;

class FeedBackEditClickListener implements View.OnClickListener {
    /**
     * 外部类引用
     */
    final FeedBackActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    FeedBackEditClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * 单击事件
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        PrintLog.printError("FeedBackActivity", "进入编辑页面");
        Intent intent = new Intent(activity, FeedBackDetailActivity.class);
        // startActivityForResult with request code 1 routes the editor's outcome back to
        // FeedBackActivity's onActivityResult under that code.
        activity.startActivityForResult(intent, 1);
    }
}
