/*
 * Draws each CircleBean as a row with its name, its topic count and a rounded-corner image loaded
 * by Picasso. Rows are recycled through a tag-held JoinCircleViewHolder. The image box comes from
 * a 50-by-50 design size, scaled separately on each axis.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function:选择圈子列表
 */
public class JoinCircleAdapter extends IPullToRefreshListAdapter<CircleBean>{

    public JoinCircleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JoinCircleViewHolder holder ;
        // A new row is inflated only when none is recycled; its child lookups are kept in the tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.join_circle_layout,null);
            holder = new JoinCircleViewHolder();
            holder.imgView = (ImageView)convertView.findViewById(R.id.join_circle_imgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.join_circle_nameView);
            holder.topicNumView = (TextView)convertView.findViewById(R.id.join_circle_topicNumView);
            convertView.setTag(holder);
        }else{
            holder = (JoinCircleViewHolder)convertView.getTag();
        }
        AutoUtils.auto(convertView);
        CircleBean circleBean = getItem(position);
        holder.nameView.setText(circleBean.getCircelName());
        // With a topic count of 8 the text reads 8个话题.
        holder.topicNumView.setText(circleBean.getTopicCount()+"个话题");
        // Width and height use different ratios: with a width ratio of 2.0 and a height ratio of
        // 1.8 the image is 100 by 90 px, and centerCrop fills that box.
        int imgWidth = (int)(50*AutoUtils.getPercentWidth1px());
        int imgHeight = (int)(50*AutoUtils.getPercentHeight1px());
        if(!CommonUtils.isEmpty(circleBean.getCircelImg())) {
            Picasso.with(context)
                    .load(circleBean.getCircelImg())
                    .placeholder(R.mipmap.paike_listdefault)//设置占位图
                    .error(R.mipmap.paike_listdefault)//设置错误图片
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgWidth, imgHeight)
                    .transform(new RoundedTransformation(10,0))//圆角设置
                    .centerCrop()
                    .into(holder.imgView);
        }else{
            // With no image URL, the bundled default goes through the same Picasso chain, so it
            // gets the same size and rounding and replaces any request still pending on the
            // recycled view.
            Picasso.with(context)
                    .load(R.mipmap.paike_listdefault)
                    .placeholder(R.mipmap.paike_listdefault)//设置占位图
                    .error(R.mipmap.paike_listdefault)//设置错误图片
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgWidth, imgHeight)
                    .transform(new RoundedTransformation(10,0))//圆角设置
                    .centerCrop()
                    .into(holder.imgView);
        }
        return convertView;
    }

    static class JoinCircleViewHolder{
        ImageView imgView;
        TextView nameView;
        TextView topicNumView;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

}
