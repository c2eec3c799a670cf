/*
 * Callbacks for a ReplyAdapter comment row: a praise action with the CommentBean, a type string
 * and the row item, and deleteComment taking an int pico.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

public interface CommentActionListener {

    public void onPrise(CommentBean info, String type, ReplyAdapter.CommentItem item);
    public void deleteComment(int pico);

}
