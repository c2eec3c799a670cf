/*
 * When a reply is deleted through the comment adapter, schedules TopicDetailActivity's refreshData
 * to run one second later via a RefreshDataRunnable.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Handler;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

class TopicDetailDeleteListener implements ReplyAdapter.OnDeleteClickListener {
    final TopicDetailActivity activity;
    TopicDetailDeleteListener(TopicDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(int pos) {
        PrintLog.printDebug("TopicDetailActivity","==shan删除回复之后 刷新页面==");
        //删除回复之后，刷新一次页面
        Handler handler = new Handler();
        Runnable r = new RefreshDataRunnable(this);
        //延迟1秒，执行runnable操作
        handler.postDelayed(r, 1000);

    }
}
