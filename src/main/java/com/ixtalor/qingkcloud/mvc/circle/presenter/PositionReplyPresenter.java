/*
 * Builds the top header of the reply page for one topic: circle name and image, review status,
 * title, visit count, author name, head image and creation time. initView inflates the layout,
 * binds the views, shows the stored user head image and wires the "view topic" button. setDatas
 * then fills everything from a Topic. It also keeps that Topic for onClick, so clicks depend on
 * setDatas having run. The circle header is clickable only for published topics. Author name and
 * head image fall back to a value stored under the topic id when the Topic lacks them.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

/**
 * 回复页面顶部视图
 */
public class PositionReplyPresenter extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "PositionReplyPresenter";

    private LayoutInflater inflater;

    ImageView circleImg;

    TextView circleTitleView;

    RelativeLayout circleTitlePart;

    TextView statusView;

    TextView titleView;

    RoundImageView headImgView;

    TextView nameView;

    TextView timeView;

    TextView seeNum;

    TextView toTopic;


    private Context context;
    /**
     * Set by setDatas; onClick reads it, so a click before setDatas would dereference null.
     */
    private Topic currentTopic;

    public PositionReplyPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public PositionReplyPresenter(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {

        inflater.inflate(R.layout.position_replytop, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        // The stored user head image is shown until setDatas replaces it with the topic author's.
        String imgUrl = SharedPreUtils.getPreStringInfo(this.context, "user_customerImg");
        CommonUtils.setUserHeadImg(this.context, this.headImgView, imgUrl);

        this.toTopic.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both branches open a page by name through PageRouter, passing one id taken from
        // currentTopic.
        switch (v.getId()) {

            case R.id.position_circleTitlePart:

                PrintLog.printDebug(TAG, "跳转到圈子详情页");
                HashMap<String, String> map = new HashMap<>();
                map.put("circleId", this.currentTopic.getCircelId());
                PageRouter.open(this.context, "circleDetailPage", map, true);
                break;

            case R.id.position_topic:
                PrintLog.printDebug(TAG, "查看话题 跳转到话题详情页");
                HashMap<String, String> tmap = new HashMap<>();
                tmap.put("topicId", this.currentTopic.getTopicId());
                // After opening the topic page, this branch finishes the host. The cast requires
                // the context to be a PositionReplyActivity.
                PageRouter.open(this.context, "topicDetailPage", tmap, true);

                ((PositionReplyActivity) this.context).finish();

                break;
        }

    }

    public void setDatas(Topic topic) {

        this.currentTopic = topic;

        // For any status other than "publish": "examineNo" shows 未通过, every other value shows 审核中,
        // and the circle header is hidden and gets no click listener.
        if (!"publish".equals(topic.getStatus())) {

            if ("examineNo".equals(topic.getStatus())) {
                this.statusView.setText("未通过");
            } else {
                this.statusView.setText("审核中");
            }


            this.statusView.setVisibility(View.VISIBLE);
            this.circleTitlePart.setVisibility(View.GONE);

        } else {

            this.circleTitlePart.setVisibility(View.VISIBLE);
            this.circleTitleView.setText(topic.getCircelName());

            // Picasso shows the default list image while loading and on error. RGB_565 uses 2
            // bytes per pixel, against 4 for ARGB_8888. An empty URL shows the launcher icon
            // instead.
            if (!CommonUtils.isEmpty(topic.getCircelImg())) {
                Picasso.with(this.context).load(topic.getCircelImg()).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).into(this.circleImg);
            } else {
                this.circleImg.setImageResource(R.mipmap.ic_launcher);
            }


            this.circleTitlePart.setOnClickListener(this);

            this.statusView.setVisibility(View.GONE);

        }


        this.titleView.setText(topic.getTopicTitle());
        this.seeNum.setText(topic.getVisitCount());


        // The stored string is read under the topic id and expected in the form name&_&image.
        String name_head = SharedPreUtils.getPreStringInfo(context, topic.getTopicId());

        PrintLog.printDebug(TAG, "--name_head--" + name_head);

        String localName = "", localHeadImg = "";
        if (!CommonUtils.isEmpty(name_head)) {
            String[] nameAndImg = name_head.split("&_&");
            // "nick&_&head.png" gives name "nick" and image "head.png". A string with no
            // separator, or with more than one, keeps only its first part as the name and leaves
            // the image empty.
            if (nameAndImg.length == 2) {
                localName = nameAndImg[0];
                localHeadImg = nameAndImg[1].trim();
            } else {
                localName = nameAndImg[0];
            }

            PrintLog.printDebug(TAG, "--localName--" + localName + " ===localHeadImg== " + localHeadImg);


        }

        // Name order: the Topic's own name first, then the stored name, then "用户" plus 11 random
        // digits.
        if (CommonUtils.isEmpty(topic.getCustomerName())) {

            if (!CommonUtils.isEmpty(name_head)) {
                //使用读取到的昵称显示
                this.nameView.setText(localName);
            } else {
                //使用随机字符显示
                this.nameView.setText("用户" + CommonUtils.randomNum(11));

            }

        } else {

            this.nameView.setText(topic.getCustomerName());
        }


        // With no image on the Topic, the stored image is used, which may be the empty string.
        if (CommonUtils.isEmpty(topic.getCustomerImg())) {
            //使用本地保存的头像
            CommonUtils.setUserHeadImg(this.context, this.headImgView, localHeadImg);
        } else {
            CommonUtils.setUserHeadImg(this.context, this.headImgView, topic.getCustomerImg());
        }


        this.timeView.setText(topic.getCreateTime());


    }
}
