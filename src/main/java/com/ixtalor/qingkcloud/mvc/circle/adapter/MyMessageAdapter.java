/*
 * Binds CircleMessageBean items into message rows showing the sender's avatar and name, the reply
 * text and its time, the title of the topic replied to and, when present, the app the message came
 * from. Child views are found once and kept in a MyMessageViewHolder stored as the row's tag. The
 * reply text is first set as plain text and then handed to EmojiParser, so the plain text remains
 * if parsing fails.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

public class MyMessageAdapter extends IPullToRefreshListAdapter<CircleMessageBean> {
    public MyMessageAdapter(Context context) {
        super(context);
    }

    static class MyMessageViewHolder{
        RoundImageView headImgView ;//头像
        TextView nameView ;//用户名
        TextView myReplyView ;//用户评论
        TextView timeView ;//评论时间
        TextView replyTopicView ;//回复的话题标题
        TextView appNameView ;//APP消息来源
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not anything taken from the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyMessageViewHolder myMessageViewHolder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.mymessage_layout,null);
            myMessageViewHolder = new MyMessageViewHolder();
            myMessageViewHolder.headImgView = (RoundImageView)convertView.findViewById(R.id.topic_headImgView);
            myMessageViewHolder.nameView = (TextView) convertView.findViewById(R.id.topic_nameView);
            myMessageViewHolder.myReplyView = (TextView)convertView.findViewById(R.id.message_myReplyView);
            myMessageViewHolder.timeView = (TextView) convertView.findViewById(R.id.topic_timeView);
            myMessageViewHolder.replyTopicView = (TextView)convertView.findViewById(R.id.message_replyTopicView);
            myMessageViewHolder.appNameView = (TextView)convertView.findViewById(R.id.app_nameView);
            convertView.setTag(myMessageViewHolder);
        }else{
            myMessageViewHolder = (MyMessageViewHolder)convertView.getTag();
        }
        AutoUtils.auto(convertView);
        CircleMessageBean circleMessageBean = getItem(position);
        // Set before parsing, so the row still shows the text when it is empty or when the parser
        // throws.
        myMessageViewHolder.myReplyView.setText(circleMessageBean.getReplyContent());
        if (!CommonUtils.isEmpty(circleMessageBean.getReplyContent())) {
            try {
                // The full content length is passed, and a failure shows up only as an IOException
                // whose message is logged.
                EmojiParser.parse(myMessageViewHolder.myReplyView, circleMessageBean.getReplyContent(),context,
                        circleMessageBean.getReplyContent().length(), false);
            } catch (IOException e) {
                PrintLog.printDebug("MyMessageAdapter", e.getMessage());
            }
        }
        myMessageViewHolder.timeView.setText(circleMessageBean.getCreateTime());
        // The topic title is prefixed with "#话题#" and two spaces; a null title appears as the text
        // "null" through string concatenation.
        myMessageViewHolder.replyTopicView.setText("#话题#  "+circleMessageBean.getTopicTitle());
        CommonUtils.setUserHeadImg(context,myMessageViewHolder.headImgView,circleMessageBean.getCustomerImg());
        myMessageViewHolder.nameView.setText(circleMessageBean.getCustomerName());
        // Both branches set visibility, so a recycled row that showed an app name hides it when
        // the next message has none.
        if(!CommonUtils.isEmpty(circleMessageBean.getAppName())){
            myMessageViewHolder.appNameView.setText(circleMessageBean.getAppName());
            myMessageViewHolder.appNameView.setVisibility(View.VISIBLE);
        }else{
            myMessageViewHolder.appNameView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
