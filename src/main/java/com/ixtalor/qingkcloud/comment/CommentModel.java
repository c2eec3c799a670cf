/*
 * Builds parameter maps for comment actions and sends them through ListDataSource: listing, adding
 * and deleting comments and replies, and praising them. Each response goes to a small callback
 * class that reports to a UI listener. One-off actions each create their own local ListDataSource.
 * The comment list keeps one shared request and its flag, so paging carries on across calls. The
 * callbacks read this model's package-private context, listener and request fields, so those
 * fields are shared state.
 */
package com.ixtalor.qingkcloud.comment;

import android.content.Context;
import android.graphics.Color;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener2;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.general.listener.PraiseListener;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CommentModel {

    /**
     * Receives list pages and failures through CommentListCallback; null unless the two-argument
     * constructor was used.
     */
    CommentListListener listener;

    Context context;
    /**
     * One callback instance serves every loadData and loadMore on the shared request.
     */
    private DataLoadCallback<CommentBean> listCallback = new CommentListCallback(this);
    /**
     * Paged source for the comment list; it stays null until loadCommentList creates it.
     */
    ListDataSource<CommentBean> request;
    /**
     * Identifies the program the current request belongs to; when it differs, loadCommentList
     * builds a new data source.
     */
    private String requestFlag;

    public CommentModel(Context context) {
        this.context = context;
    }

    /**
     * Draws 0–29 and maps it to weighted colours: 0–18 (19 of 30) white, 19–22 red, 23–26 green,
     * 27–29 yellow. For example, a draw of 20 gives red.
     */
    public static int randomColor() {
        Random random = new Random();
        int i = random.nextInt(30);
        if (i <= 18) {
            return Color.WHITE;
        } else if (i <= 22) {
            return Color.RED;
        } else if (i <= 26) {
            return Color.GREEN;
        } else {
            return Color.YELLOW;
        }
    }

    /**
     * Sends a praise "add" keyed by the comment id with programType "comment". The local request
     * shadows the shared field, so list paging is untouched.
     */
    public void praiseComment(CommentBean bean, CommentListItemAdapter.CommentItem item, String userId, CommentActionListener2 listener) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "praise");
        map.put("method", "add");
        map.put("programId", bean.getCommentId());
        map.put("programType", "comment");
        request.sendRequest(map, new PraiseCommentCallback(this, listener, bean, item));
    }

    /**
     * Loads the next page on the shared data source. It must run after loadCommentList has created
     * request.
     */
    public void registerListCallback() {
        request.loadMore(listCallback);
    }

    public CommentModel(Context context, CommentListListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Like praiseComment, but keyed by the reply id with programType "reply", and it reports
     * through CommentActionListener.
     */
    public void praiseReply(CommentBean bean, ReplyAdapter.CommentItem item, CommentActionListener listener) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "praise");
        map.put("method", "add");
        map.put("programId", bean.getReplyId());
        map.put("programType", "reply");
        request.sendRequest(map, new PraiseReplyCallback(this, listener, bean, item));
    }

    /**
     * Sends several praises at once. The count goes as a decimal string, so 5 becomes "5", and
     * NoopCallback ignores the reply.
     */
    public void batchPraise(String programId,
                            String programType,
                            int praiseCount) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "praise");
        map.put("method", "batchAdd");
        map.put("programId", programId);
        map.put("programType", programType);
        map.put("praiseCount", praiseCount + "");
        request.sendRequest(map, new NoopCallback(this));
    }

    /**
     * Praise for any program type; PraiseItemCallback reports the new count to the PraiseListener,
     * which may be null.
     */
    public void praiseItem(String replyId, String programType, PraiseListener listener) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "praise");
        map.put("method", "add");
        map.put("programId", replyId);
        map.put("programType", programType);
        request.sendRequest(map, new PraiseItemCallback(this, listener, replyId));
    }

    /**
     * Deletes by comment id; the row position travels in the callback, so the listener removes
     * that row only after a reply arrives.
     */
    public void deleteComment(CommentBean bean, int position, String programType, CommentActionListener2 listener) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "comment");
        map.put("method", "delete");
        map.put("commentId", bean.getCommentId());
        map.put("programType", programType);
        request.sendRequest(map, new DeleteCommentCallback(this, listener, position));
    }

    /**
     * Deletes a reply by its reply id; unlike deleteComment, it sends no programType even though
     * it receives one.
     */
    public void deleteReply(CommentBean bean, int position, String programType, CommentActionListener listener) {
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        Map<String, String> map = new HashMap<>();
        map.put("model", "reply");
        map.put("method", "delete");
        map.put("replyId", bean.getReplyId());
        request.sendRequest(map, new DeleteReplyCallback(this, listener, position));
    }

    public void loadCommentList(VideoBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("model", "comment");
        map.put("method", "list");
        map.put("statusType", "1");
        String programType;//节目类型
        // A null bean sends nothing and leaves any existing request and flag unchanged.
        if (bean == null) {
            return;
        }
        programType = bean.getProgramType();
        // For "modern" and "modernVideo" the channel id is sent as programId; every other type
        // sends the video id.
        if ("modern".equals(programType) || "modernVideo".equals(programType)) {
            map.put("programId", bean.getChannelId());
        } else {
            map.put("programId", bean.getVideoId());
        }
        map.put("programType",bean.getProgramType());
        // The flag joins type, channel id and video id, e.g. "commentList" + "modern" + "12" +
        // "34" gives "commentListmodern1234".
        String flag = "commentList" + programType + bean.getChannelId() + bean.getVideoId();
        Type listType = new CommentListTypeToken(this).getType();
        // The data source is reused for the same program so its paging state survives; a different
        // program replaces it with a new one.
        if (request == null || !flag.equals(requestFlag)) {
            requestFlag = flag;
            request = new ListDataSource<>(flag, false, true, map, context, CommentBean.class, listType);
            // Pages of 18 items; the size is set only at creation, and a reused source keeps the
            // size it has.
            request.setPageSize(18);
        }
        request.loadData(listCallback);
    }

    /**
     * Posts a new comment with commentType "1" through a one-off data source.
     */
    public void addComment(String programId, String programType, String comment) {
        Map<String, String> map = new HashMap<>();
        map.put("model", "comment");
        map.put("method", "add");
        map.put("programId", programId);
        map.put("programType", programType);
        map.put("content", comment);
        map.put("commentType", "1");
        ListDataSource<CommentBean> request = new ListDataSource<>(context);
        request.sendRequest(map, new AddCommentCallback(this));
    }
}
