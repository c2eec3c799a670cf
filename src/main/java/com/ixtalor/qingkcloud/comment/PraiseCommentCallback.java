/*
 * Reads the reply to CommentModel.praiseComment, whose JSON holds a results object with ret, msg
 * and body. When ret is "100", body.praiseCount goes to the CommentActionListener2 together with
 * the praised bean and its view item. When ret is "210", a toast says the comment was already
 * praised. Any other code is only logged.
 */
package com.ixtalor.qingkcloud.comment;

import android.widget.Toast;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener2;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class PraiseCommentCallback implements DataLoadCallback {
    final CommentModel model;
    final CommentActionListener2 listener;
    final CommentBean bean;
    final CommentListItemAdapter.CommentItem item;

    PraiseCommentCallback(CommentModel model, CommentActionListener2 listener, CommentBean bean, CommentListItemAdapter.CommentItem item) {
        this.model = model;
        this.listener = listener;
        this.bean = bean;
        this.item = item;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // Each field is pulled out as a string from the level above: results from the root, then
        // ret, msg and body from results.
        String results = GsonUtils.getNoteJsonString(result, "results");
        String code = GsonUtils.getNoteJsonString(results, "ret");
        PrintLog.printError("CommentModel:", "code:" + code + "----msg:" + GsonUtils.getNoteJsonString(results, "msg") + "---commentId:" + bean.getCommentId());
        // If CommonUtils.isEmpty treats ret as empty, no branch runs and the listener is not
        // called.
        if (!CommonUtils.isEmpty(code)) {
            if ("100".equals(code)) {//点赞
                String body = GsonUtils.getNoteJsonString(results, "body");
                String praiseCount = GsonUtils.getNoteJsonString(body, "praiseCount");
                listener.loadPrise(bean, praiseCount, item);
            } else if ("210".equals(code)) {
                ToaskShow.showToast(model.context, "您已经赞过了呢", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void loadList(List datas) {

    }

    @Override
    public void systemError(Request request, String errorString, Exception e) {
        // Failure reuses loadPrise with a count of "0" instead of a separate error method; the
        // listener must not be null.
        listener.loadPrise(bean, "0", item);
    }
}
