/*
 * Reacts to the outcome of posting a reply. A network error or a failed reply shows a toast and
 * hides the post loading view, leaving the screen open for another try. Success sets RESULT_OK and
 * finishes the activity. The list-loading callbacks are empty.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.CommentDataListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

import java.util.List;

/** 回帖结果处理监听 */
class ReplyResultListener implements CommentDataListener {
    private final JoinActivity activity;

    ReplyResultListener(JoinActivity activity) { this.activity = activity; }

    @Override public void hasDataListener(List<CommentBean> list, int commentTotal) { }
    @Override public void noDataListener() { }
    @Override
    public void netErrorListener() {
        ToaskShow.showToast(activity, "网络已断开", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }
    @Override
    public void replyError() {
        ToaskShow.showToast(activity, "回复失败", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }
    @Override
    public void replySuccess() {
        // The result Intent names the page to return to, chosen by pageFrom; for any other
        // pageFrom it stays null and only RESULT_OK is delivered.
        Intent intent = null;
        PrintLog.printDebug(BaseActivity.TAG, "== 评论成功===");
        if ("positionTopicDetail".equals(activity.pageFrom)) {
            PrintLog.printDebug(BaseActivity.TAG, "==dingweiyemian==");
            intent = new Intent(activity, PositionReplyActivity.class);
        } else if ("topicDetailPage".equals(activity.pageFrom)) {
            intent = new Intent(activity, TopicDetailActivity.class);
        }
        // setResult has to run before finish() for the calling screen to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
