/*
 * Callbacks for a CommentListItemAdapter row: loadPrise with the CommentBean, a type string and
 * the row item, and deleteComment by int position.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;

public interface CommentActionListener2 {

    public void loadPrise(CommentBean info, String type, CommentListItemAdapter.CommentItem item);
    public void deleteComment(int position);

}
