/*
 * Plain holder of public view references for one list row, with no constructor, methods or lookups
 * of its own: code that fills a row assigns these fields, and any view a given row layout lacks
 * stays null, so users must null-check before touching a field.
 */
package com.ixtalor.qingkcloud.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @Description: 抽取公共holder
 */
public class BaseListViewHolder {
	public View bottomView;
    public View lineView;
    public View spaceView;
    public View clearLineView;
    public ImageView imgView; //缩略图
    public TextView typeTextView; //标签栏目
    public ImageView campaignImgView; //参与认证活动图标
    public ImageView modernStatusImgView; //现代时刻状态（标注按钮）
    public ImageView annImgView; //标注人图标
    public ImageView delView; //删除按钮
    public TextView liveIcon; //直播浏覽量
    public TextView firstNameView; //节目名
    public TextView secondView; //日期和浏览量栏目
    public TextView timeView;//上传时间或者直播时期
    public ImageView zanwuImg; //暂无内容图
    public LinearLayout noContentView;
    public ImageView collectTypeImg;//我的收藏列表头部
    public RelativeLayout columnTotalLayout;// 头部栏目整体Layout
    public RelativeLayout frameLayout;//全展示模式下外层FrameLayout
    public RelativeLayout singlePicPart;//单图展示部分(不拆分title)，可用于展示文字信息，不展示图片
    /**
     * Typed as ViewGroup rather than RelativeLayout, so any container can be assigned; code
     * needing RelativeLayout parameters must cast.
     */
    public ViewGroup contentPart;//单图展示部分(不拆分title)，可用于展示文字信息，不展示图片
    public View secondspaceView;
    public RelativeLayout titleLayout;
    
    public TextView qkSpotTextView; //轻靠谱正在直播
    public TextView thirdView;//所属栏目
    public ImageView msImg;
    
    //轻媒商城列表
    public RelativeLayout qkMallRelayout;
    
	/**
	 * Both price fields are bare TextViews; no formatting of amounts happens here.
	 */
	public TextView qkmallNominalPrice;//标价
    public TextView qkmallNowPrice;//优惠价格
}
