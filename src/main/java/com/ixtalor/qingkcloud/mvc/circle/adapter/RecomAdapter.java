package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：话题列表的adapter（推荐话题、圈子详情、主站圈子）
 */
public class RecomAdapter extends IPullToRefreshListAdapter<Topic> {
    private final String pageType;//页面类型
    private boolean isZhuZhan;//主站圈子
    private boolean showAddButton = true;//暂无内容时提示发表
    private String secondText;

    public RecomAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    static class RecomViewHolder {
        RelativeLayout contentLayout;
        LinearLayout zanWuLayout;
        TextView noContentView;
        TextView secondTextView;
        RoundImageView customerImg;
        TextView customerName;
        TextView createTime;
        TextView circleName;
        TextView titleView;
        TextView contentView;
        NoScrollGridView imgGridView;
        TextView replyNum;
        TextView visitNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecomViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recom_topic_layout, parent, false);
            holder = new RecomViewHolder();
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.recom_contentLayout);
            holder.zanWuLayout = (LinearLayout) convertView.findViewById(R.id.recom_zanWuLayout);
            holder.noContentView = (TextView) convertView.findViewById(R.id.recom_noContentText);
            holder.secondTextView = (TextView) convertView.findViewById(R.id.recom_secondText);
            holder.customerImg = (RoundImageView) convertView.findViewById(R.id.recom_customerImg);
            holder.customerName = (TextView) convertView.findViewById(R.id.recom_customerName);
            holder.createTime = (TextView) convertView.findViewById(R.id.recom_createTime);
            holder.circleName = (TextView) convertView.findViewById(R.id.recom_circleName);
            holder.titleView = (TextView) convertView.findViewById(R.id.recom_topicTitle);
            holder.contentView = (TextView) convertView.findViewById(R.id.recom_topicContent);
            holder.imgGridView = (NoScrollGridView) convertView.findViewById(R.id.recom_imgGridView);
            holder.replyNum = (TextView) convertView.findViewById(R.id.recom_replyNum);
            holder.visitNum = (TextView) convertView.findViewById(R.id.recom_visitNum);
            convertView.setTag(holder);
        } else {
            holder = (RecomViewHolder) convertView.getTag();
        }
        AutoUtils.auto(convertView);

        if (showNoContent) {//显示暂无内容
            holder.contentLayout.setVisibility(View.GONE);
            holder.zanWuLayout.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight));
            holder.zanWuLayout.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(noContentText)) {
                holder.noContentView.setText(noContentText);
            }
            holder.secondTextView.setText(secondText);
            holder.secondTextView.setVisibility(showAddButton && !CommonUtils.isEmpty(secondText) ? View.VISIBLE : View.GONE);
            return convertView;
        }
        holder.zanWuLayout.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.VISIBLE);

        Topic topic = getItem(position);
        CommonUtils.setUserHeadImg(context, holder.customerImg, topic.getCustomerImg());
        holder.customerName.setText(topic.getCustomerName());
        holder.createTime.setText(topic.getCreateTime());
        holder.titleView.setText(topic.getTopicTitle());
        holder.titleView.setVisibility(CommonUtils.isEmpty(topic.getTopicTitle()) ? View.GONE : View.VISIBLE);
        holder.contentView.setText(topic.getContentText());
        holder.replyNum.setText(topic.getReplyCount());
        holder.visitNum.setText(topic.getVisitCount());

        //圈子详情页不再显示所属圈子，主站显示来源应用
        String circleName = isZhuZhan ? topic.getAppName() : topic.getCircelName();
        if ("circleDetailPage".equals(pageType) || CommonUtils.isEmpty(circleName)) {
            holder.circleName.setVisibility(View.GONE);
        } else {
            holder.circleName.setText(circleName);
            holder.circleName.setVisibility(View.VISIBLE);
        }

        //话题图片，最多显示3张
        String contentImg = topic.getContentImg();
        if (!CommonUtils.isEmpty(contentImg)) {
            String[] imgs = contentImg.split(",");
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < imgs.length && i < 3; i++) {
                datas.add(imgs[i].split("\\?")[0]);
            }
            ImgGridAdapter imgAdapter = new ImgGridAdapter(context, "recomTopicList", imgs.length);
            imgAdapter.setResultList(datas);
            holder.imgGridView.setAdapter(imgAdapter);
            holder.imgGridView.setVisibility(View.VISIBLE);
        } else {
            holder.imgGridView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setZhuZhan(boolean zhuZhan) {
        this.isZhuZhan = zhuZhan;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
}
