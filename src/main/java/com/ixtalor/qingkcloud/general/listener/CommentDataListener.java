/*
 * Five callbacks split the outcomes of comment loading and replying: a list with a total count, no
 * data, a network error, and reply success or failure.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

/**
 * 所有评论相关功能的回调接口
 * reply,list
 */
public interface CommentDataListener {
    //取到评论内容的回调方法
    public void hasDataListener(List<CommentBean> list, int commentCount);
    public void noDataListener();
    public void netErrorListener();
    public void replySuccess();
    public void replyError();
}
