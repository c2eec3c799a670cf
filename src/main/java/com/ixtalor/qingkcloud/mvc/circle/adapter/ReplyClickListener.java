/*
 * A tap on a reply's reply icon does nothing more when skipLoginPage returns true; otherwise it
 * hands the reply to the host Activity's replayAction. The adapter's context is cast to
 * TopicDetailActivity when pageFrom is "topicDetailPage" and to PositionReplyActivity for any
 * other value, including null, so the context must be that type.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

class ReplyClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final CommentBean comment;

    ReplyClickListener(ReplyAdapter adapter, CommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        //登录跳转
        if(CommonUtils.skipLoginPage(adapter.context)){
            return;
        }else{
            if("topicDetailPage".equals(adapter.pageFrom)){
                ((TopicDetailActivity)adapter.context).replayAction(comment);}
            else{
                ((PositionReplyActivity)adapter.context).replayAction(comment);
            }
        }
    }
}
