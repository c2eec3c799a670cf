/*
 * Handles the reply to CommentModel.praiseItem. When ret is "100", body.praiseCount goes to the
 * PraiseListener and one thumbs-up for replyId is logged through StatisticUtils. When ret is
 * "210", a toast says the item was already praised. A system error calls the listener's error
 * method. Unlike the comment and reply callbacks, this one allows a null listener.
 */
package com.ixtalor.qingkcloud.comment;

import android.widget.Toast;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.listener.PraiseListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class PraiseItemCallback implements DataLoadCallback {
    final CommentModel model;
    final PraiseListener listener;
    final String replyId;

    PraiseItemCallback(CommentModel model, PraiseListener listener, String replyId) {
        this.model = model;
        this.listener = listener;
        this.replyId = replyId;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        String code = GsonUtils.getNoteJsonString(results, "ret");
        String msg = GsonUtils.getNoteJsonString(results, "msg");
        if (!CommonUtils.isEmpty(code)) {
            if ("100".equals(code)) {//点赞
                String body = GsonUtils.getNoteJsonString(results, "body");
                String praiseCount = GsonUtils.getNoteJsonString(body, "praiseCount");
                // Without a listener, the new count is dropped but statistics are still logged
                // below.
                if (listener != null) {
                    listener.prizeSuccessListener(praiseCount);
                }
                // Logged with the id captured when the request was sent, after the listener call
                // and whether or not a listener is set.
                StatisticUtils.getInstance().thumbsUpLog(replyId, "", 1);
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
        // Any other ret value falls through silently; only a system error reaches
        // prizeErroListener.
        if (listener != null) {
            listener.prizeErroListener();
        }
    }
}
