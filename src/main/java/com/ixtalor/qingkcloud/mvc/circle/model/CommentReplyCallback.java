/*
 * Serves both jobs of TopicReplyModel: it receives comment-list pages and the reply to a posted
 * comment, writes list results back into the model's fields, and notifies commentInterface or
 * replyCallBack. Every path that hides a loading view casts the model's context to BaseActivity.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class CommentReplyCallback implements DataLoadCallback<CommentBean> {
    final TopicReplyModel topicReplyModel;

    public void retLoad(String s) {
    }

    public void loadString(String s) {
        ((BaseActivity) topicReplyModel.context).showPostLoadingView(false);
        s = GsonUtils.getNoteJsonString(s, "results");
        PrintLog.printError("WorkCommentModel", (new StringBuilder()).append(">>>>>").append(s).append("===replyCallBack==").append(topicReplyModel.replyCallBack).toString());
        String s1 = GsonUtils.getNoteJsonString(s, "ret");
        // A ret of 100 parses body as a CommentBean; an empty score gives a short toast, otherwise
        // the score is shown in a score toast, and then replySuccess runs if a reply listener is
        // set.
        if (!CommonUtils.isEmpty(s1) && Integer.parseInt(s1) == 100) {
            s = GsonUtils.getNoteJsonString(s, "body");
            Gson gson = new Gson();
            CommentBean commentBean = gson.fromJson(s, CommentBean.class);
            if (CommonUtils.isEmpty(commentBean.getScore())) {
                Toast.makeText(topicReplyModel.context, "\u8bc4\u8bba\u6210\u529f", 0).show();
            } else {
                ToaskShow.getInstance().ToastShow(topicReplyModel.context, null, commentBean.getScore(), "\u56de\u590d\u6210\u529f");
            }
            if (topicReplyModel.replyCallBack != null) {
                topicReplyModel.replyCallBack.replySuccess();
                return;
            }
        } else if (!CommonUtils.isEmpty(s1) && Integer.parseInt(s1) == 201) {
            CommonUtils.auto_login(topicReplyModel.context);
            ToaskShow.showToast(topicReplyModel.context, "\u8bc4\u8bba\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5!", Toast.LENGTH_LONG);
            return;
        } else {
            // Any other code, including an empty ret, shows the server's msg with double quotes
            // removed, or shows nothing when msg is empty.
            if (!CommonUtils.isEmpty(s = GsonUtils.getNoteJsonString(s, "msg"))) {
                s = s.replaceAll("\"", "").replaceAll("\"", "");
                ToaskShow.showToast(topicReplyModel.context, s, Toast.LENGTH_LONG);
                return;
            }
        }
    }

    public void loadList(List<CommentBean> list) {
        // The total is taken from the data source only on the first page after firstLoad is set;
        // later pages keep that count until setFirstLoad(true) is called.
        if (topicReplyModel.firstLoad) {
            topicReplyModel.totalCount = topicReplyModel.mDataSource.getTotalCount();
            topicReplyModel.firstLoad = false;
        }
        PrintLog.printDebug("WorkCommentModel", (new StringBuilder()).append("==totalCout:=").append(list.size()).toString());
        // dataList becomes this list, and loadMoreData reads its last item to compute the next
        // beginNum.
        topicReplyModel.dataList = list;
        // A total of zero or less calls noDataListener, even when the list itself has items.
        if (topicReplyModel.totalCount <= 0) {
            if (topicReplyModel.commentInterface != null) {
                topicReplyModel.commentInterface.noDataListener();
            }
        } else if (topicReplyModel.commentInterface != null) {
            topicReplyModel.commentInterface.hasDataListener(list, topicReplyModel.totalCount);
        }
        ((BaseActivity) topicReplyModel.context).showLoadingView(false);
    }

    /**
     * replyCallBack is non-null once postCommentData has run, so from then on any failure here
     * also shows a toast and calls replyError, in addition to netErrorListener.
     */
    public void systemError(Request request, String s, Exception exception) {
        PrintLog.printError("WorkCommentModel", (new StringBuilder()).append(s).append(exception.getMessage()).toString());
        if (topicReplyModel.commentInterface != null) {
            topicReplyModel.commentInterface.netErrorListener();
        }
        if (topicReplyModel.replyCallBack != null) {
            ToaskShow.showToast(topicReplyModel.context, "\u6dfb\u52a0\u8bc4\u8bba\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5 ", Toast.LENGTH_SHORT);
            topicReplyModel.replyCallBack.replyError();
        }
        ((BaseActivity) topicReplyModel.context).showPostLoadingView(false);
    }

    CommentReplyCallback(TopicReplyModel topicReplyModel1) {
        topicReplyModel = topicReplyModel1;
    }
}
