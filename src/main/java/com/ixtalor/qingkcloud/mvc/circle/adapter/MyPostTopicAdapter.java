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
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 功能描述：我发布的话题列表
 */
public class MyPostTopicAdapter extends IPullToRefreshListAdapter<CircleMessageBean> {
    public MyPostTopicAdapter(Context context) {
        super(context);
    }

    static class MyPostViewHolder {
        RoundImageView headImgView;//头像
        TextView nameView;//用户名
        TextView contentView;//话题内容
        TextView timeView;//发布时间
        TextView topicView;//话题标题
        TextView appNameView;//APP来源
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyPostViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mymessage_layout, parent, false);
            holder = new MyPostViewHolder();
            holder.headImgView = (RoundImageView) convertView.findViewById(R.id.topic_headImgView);
            holder.nameView = (TextView) convertView.findViewById(R.id.topic_nameView);
            holder.contentView = (TextView) convertView.findViewById(R.id.message_myReplyView);
            holder.timeView = (TextView) convertView.findViewById(R.id.topic_timeView);
            holder.topicView = (TextView) convertView.findViewById(R.id.message_replyTopicView);
            holder.appNameView = (TextView) convertView.findViewById(R.id.app_nameView);
            convertView.setTag(holder);
        } else {
            holder = (MyPostViewHolder) convertView.getTag();
        }
        AutoUtils.auto(convertView);
        CircleMessageBean bean = getItem(position);
        CommonUtils.setUserHeadImg(context, holder.headImgView, bean.getCustomerImg());
        holder.nameView.setText(bean.getCustomerName());
        holder.contentView.setText(bean.getContentText());
        holder.timeView.setText(bean.getCreateTime());
        holder.topicView.setText("#话题#  " + bean.getTopicTitle());
        if (CommonUtils.isEmpty(bean.getAppName())) {
            holder.appNameView.setVisibility(View.GONE);
        } else {
            holder.appNameView.setText(bean.getAppName());
            holder.appNameView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
