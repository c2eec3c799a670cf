/*
 * When CheckPerModel grants permission, opens JoinActivity for the current topic of
 * TopicDetailActivity, tagged as coming from the topic detail page; a non-null comment also passes
 * its reply id and author name, while null means replying to the topic itself.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

class JoinPermissionListener implements CheckPerModel.PermissonListener {
  final TopicDetailActivity activity;
  final CommentBean comment;

  JoinPermissionListener(TopicDetailActivity activity, CommentBean comment) {
    this.activity = activity;
    this.comment = comment;
  }

  @Override
  public void allowPermisson() {
    //有权限就执行回复，跳转回复创建页面
    Intent intent = new Intent(activity, JoinActivity.class);
    intent.putExtra("page_from", "topicDetailPage");
    // currentTopic must already hold the loaded topic, or this throws.
    intent.putExtra("topicId", activity.currentTopic.getTopicId());
    //说明是回复@数据
    if(comment!=null){
      intent.putExtra("atReplyId",comment.getReplyId());
      intent.putExtra("atCusName",comment.getCustomerName());
    }
    activity.startActivityForResult(intent, 8);
  }
}
