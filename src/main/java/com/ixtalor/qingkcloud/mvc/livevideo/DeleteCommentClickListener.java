/*
 * Reacts to a comment deletion by scheduling a comment list refresh one second later.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.os.Handler;

import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.helper.PrintLog;

//删除评论后，更新评论列表
class DeleteCommentClickListener implements CommentListItemAdapter.OnDeleteClickListener {
    final DetailInfoLayout owner;

    DeleteCommentClickListener(DetailInfoLayout i) {
        owner = i;
    }

    @Override
    public void onItemClick(int pos) {
        PrintLog.printDebug("DetailInfoLayout", "删除一条评论数据");
        // Handler() binds to the calling thread's Looper, so the refresh runs on that thread after
        // 1000 ms.
        new Handler().postDelayed(new RefreshCommentRunnable(this), 1000);
    }
}
