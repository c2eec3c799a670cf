/*
 * Handles the server reply to a reply deletion. It takes the same steps as the comment-deletion
 * callback but reports to a CommentActionListener. The response's "results" must carry a "ret" of
 * "100". On that value it shows a toast and calls deleteComment with the stored position. On any
 * other value it shows the failure toast and leaves the listener untouched.
 */
package com.ixtalor.qingkcloud.comment;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener;

import java.util.List;

import okhttp3.Request;

class DeleteReplyCallback implements DataLoadCallback {
    final CommentModel model;
    final CommentActionListener listener;
    /**
     * This is the position handed to listener.deleteComment once the deletion succeeds.
     */
    final int position;

    DeleteReplyCallback(CommentModel model, CommentActionListener listener, int position) {
        this.model = model;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        // Failure is reported through systemError with a null request and exception, because only
        // its toast is used.
        if (!"100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            systemError(null, results, null);
            return;
        }
        ((BaseActivity) model.context).showToast("删除成功!", R.mipmap.ic_launcher, 17);
        listener.deleteComment(position);
    }

    @Override
    public void loadList(List datas) {

    }

    @Override
    public void systemError(Request request, String errorString, Exception e) {
        ((BaseActivity) model.context).showToast("删除失败!", R.mipmap.ic_launcher, 17);
    }
}
