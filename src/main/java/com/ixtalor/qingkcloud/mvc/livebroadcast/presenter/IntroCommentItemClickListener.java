/*
 * Item click listener for the comment list: it reads the CommentBean at the clicked position from
 * the adapter view and asks the comment presenter to show the report dialog with that comment's id
 * and text.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CommentBean;

/**
 * 评论
 */

class IntroCommentItemClickListener implements AdapterView.OnItemClickListener{
    final LiveBroadIntroCommentPresent presenter;
    IntroCommentItemClickListener(LiveBroadIntroCommentPresent present) {
        this.presenter = present;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommentBean item = (CommentBean) parent.getItemAtPosition(position);
        presenter.showReportDialog(item.getCommentId(), item.getContent());
    }
}
