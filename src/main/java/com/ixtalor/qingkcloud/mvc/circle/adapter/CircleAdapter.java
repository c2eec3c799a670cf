/*
 * Binds CircleBean items into list rows, keeping each row's child views in a CircleViewHolder
 * stored as the row's tag so recycled rows skip the lookups. A row shows either the circle content
 * (name, topic count, reply count and a thumbnail passed through RoundedTransformation) or, while
 * the inherited showNoContent flag is set, a screen-wide empty-state block whose text can be
 * replaced through setNoContentText. The pageType given to the constructor picks the style:
 * "addWorksPage" makes each row a selectable item with the comment part hidden, and any other
 * value, or null, gives the plain white row.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class CircleAdapter extends IPullToRefreshListAdapter<CircleBean> {
    /**
     * Null when the one-argument constructor is used; getView then takes the white style, because
     * the constant is the side that calls equals.
     */
    private String pageType;
    public CircleAdapter(Context context) {
        super(context);
    }

    public CircleAdapter(Context context,String pageType) {
        super(context);
        this.pageType = pageType;
    }

    static class CircleViewHolder{
        RelativeLayout circleLayout;
        ImageView circleImg;
        TextView titleView;//标题
        TextView topicNumView;//话题数
        TextView commentNumView;
        RelativeLayout commentPartLayout;
        //暂无内容
        TextView noContentView;
        RelativeLayout contentLayout;
        LinearLayout zanWuLayout;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow its item when the data is
        // reordered.
        return position;
    }

    /**
     * Null or empty keeps whatever text the no-content view already has.
     */
    private String noContentText;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleViewHolder circleViewHolder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.circlelist_layout,null);
            circleViewHolder = new CircleViewHolder();
            circleViewHolder.circleLayout = (RelativeLayout) convertView.findViewById(R.id.circle_layout);
            circleViewHolder.circleImg = (ImageView) convertView.findViewById(R.id.circleList_img);
            circleViewHolder.titleView =  (TextView)convertView.findViewById(R.id.circleList_title);
            circleViewHolder.topicNumView = (TextView)convertView.findViewById(R.id.circleList_topicNum);
            circleViewHolder.commentNumView = (TextView)convertView.findViewById(R.id.circleList_commnetNum);
            circleViewHolder.commentPartLayout = (RelativeLayout)convertView.findViewById(R.id.circleList_commnetPart);
            circleViewHolder.noContentView = (TextView)convertView.findViewById(R.id.recom_noContentText);
            circleViewHolder.contentLayout = (RelativeLayout)convertView.findViewById(R.id.recom_contentLayout);
            circleViewHolder.zanWuLayout = (LinearLayout)convertView.findViewById(R.id.recom_zanWuLayout);
            // Stored so that later calls with this convertView fetch the same holder instead of
            // searching the view tree again.
            convertView.setTag(circleViewHolder);
        }else{
            circleViewHolder = (CircleViewHolder)convertView.getTag();
        }
        AutoUtils.auto(convertView);
        if("addWorksPage".equals(pageType)){
            //添加作品页面，圈子作为一个选择项
            circleViewHolder.circleLayout.setBackgroundResource(R.drawable.select_bg_drawable);
            circleViewHolder.commentPartLayout.setVisibility(View.GONE);
        }else{
            circleViewHolder.circleLayout.setBackgroundResource(R.color.white);
            circleViewHolder.commentPartLayout.setVisibility(View.VISIBLE);
        }
        // Each branch sets both the empty-state block and the content block, so a recycled row
        // never keeps the other mode's visibility.
        if(showNoContent){//显示暂无内容
            PrintLog.printDebug("singlePic","----显示暂无内容 ---");
            if(!CommonUtils.isEmpty(noContentText)){
                circleViewHolder.noContentView.setText(noContentText);
            }
            // The width is the full screen width in pixels and the height is the inherited
            // noContentViewHeight; no item is read in this branch.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context),noContentViewHeight);
            circleViewHolder.zanWuLayout.setLayoutParams(lp);
            circleViewHolder.zanWuLayout.setVisibility(View.VISIBLE);
            circleViewHolder.contentLayout.setVisibility(View.GONE);
        }else{
            circleViewHolder.zanWuLayout.setVisibility(View.GONE);
            circleViewHolder.contentLayout.setVisibility(View.VISIBLE);
            CircleBean bean = getItem(position);
            circleViewHolder.titleView.setText(bean.getCircelName());
            circleViewHolder.topicNumView.setText("话题 "+bean.getTopicCount());
            circleViewHolder.commentNumView.setText(bean.getReplyCount());
            // 90 design units scaled by the autolayout width factor; a factor of 1.5, for example,
            // gives a 135 by 135 pixel target for both loads below.
            int imgWidth = (int)(90* AutoUtils.getPercentWidth1px());
            // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, and the resize, rounding
            // and crop are applied in both branches, so rows without an image URL get the default
            // picture at the same size and shape.
            if(!CommonUtils.isEmpty(bean.getCircelImg())){
                Picasso.with(context).load(bean.getCircelImg())
                        .placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(imgWidth,imgWidth)
                        .transform(new RoundedTransformation(10,0)).centerCrop()
                        .into(circleViewHolder.circleImg);
            }else{
                Picasso.with(context).load(R.mipmap.paike_listdefault)
                        .placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(imgWidth,imgWidth)
                        .centerCrop().transform(new RoundedTransformation(10,0))
                        .into(circleViewHolder.circleImg);
            }
        }
        return convertView;
    }

    /**
     * Only stores the text; rows pick it up on their next getView, because nothing here asks the
     * list to redraw.
     */
    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
    }
}
