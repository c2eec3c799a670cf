/*
 * Fills a three-column grid with images that Picasso loads from string URLs. Every cell is a
 * square whose side is the screen width, minus a page-specific margin, divided by 3. The pageType
 * and imgNum given to the constructor choose the margin. On the two topic-list pages they also put
 * a "共N张" total badge on the third cell when there are more than three images.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 功能描述：图片网格的adapter
 */
public class ImgGridAdapter extends IPullToRefreshListAdapter<String> {
    public ImgGridAdapter(Context context) {
        super(context);
    }

    private String pageType ;//页面类型
    private int imgNum;
    /**
     * The one-argument constructor leaves pageType null and imgNum 0, which takes the default
     * sizing branch.
     */
    public ImgGridAdapter(Context context,String pageType,int imgNum){
        super(context);
        this.pageType = pageType ;
        this.imgNum = imgNum ;
    }

    class ImgGridViewHolder{
        ImageView itemImgView;
        TextView imgNumView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImgGridViewHolder imgGridViewHolder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.img_gridview_layout,parent,false);
            imgGridViewHolder = new ImgGridViewHolder();
            imgGridViewHolder.itemImgView = (ImageView)convertView.findViewById(R.id.img_itemView);
            imgGridViewHolder.imgNumView = (TextView)convertView.findViewById(R.id.imgNumView);
            convertView.setTag(imgGridViewHolder);
        }else{
            imgGridViewHolder = (ImgGridViewHolder)convertView.getTag();
        }
        AutoUtils.autoSize(convertView);

        String imgUrl = getItem(position);
        // Starts as MATCH_PARENT, but both sides are replaced below with the computed width,
        // making the cell square.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        //计算长宽
        int screenWidth = CommonUtils.getScreenWidth(context);
        //一共3列,减去控件边距
        int realWidth = 0;
        // With a 1080 pixel screen and a factor of 1, this branch gives (1080 - 80) / 3 = 333
        // pixel cells, and imgNum 7 shows "共7张" at position 2.
        if("recomTopicList".equals(pageType)){
            float totalMarginWidth = AutoUtils.getPercentWidth1px()*80;
            realWidth = (int)((screenWidth - totalMarginWidth)/3);
            lp.rightMargin = (int)(10* AutoUtils.getPercentWidth1px());
            if(position==2&&imgNum>3){
                imgGridViewHolder.imgNumView.setText("共"+imgNum+"张");
                imgGridViewHolder.imgNumView.setVisibility(View.VISIBLE);
            }else{
                imgGridViewHolder.imgNumView.setVisibility(View.GONE);
            }
        }else if("myTopicListPage".equals(pageType)){
            // Same badge rule as above; only the margin differs, 260 units scaled by the height
            // factor.
            float totalMarginWidth = AutoUtils.getPercentHeight1px()*260;
            realWidth = (int)((screenWidth - totalMarginWidth)/3);
            lp.rightMargin = (int)(10* AutoUtils.getPercentWidth1px());
            if(position==2&&imgNum>3){
                imgGridViewHolder.imgNumView.setText("共"+imgNum+"张");
                imgGridViewHolder.imgNumView.setVisibility(View.VISIBLE);
            }else{
                imgGridViewHolder.imgNumView.setVisibility(View.GONE);
            }
        }else{
            float totalMarginWidth = AutoUtils.getPercentHeight1px()*255;
            realWidth = (int)((screenWidth - totalMarginWidth)/3);
            // Here the right margin is a raw 10 pixels with no scaling, and the badge view is left
            // as it is.
            lp.rightMargin = 10;
        }
        lp.width = realWidth;
        lp.height = realWidth;
        imgGridViewHolder.itemImgView.setLayoutParams(lp);
        // A colour stands in while loading and on error, and RGB_565 halves the memory per pixel
        // compared with ARGB_8888.
        Picasso.with(context).load(imgUrl)
                .placeholder(R.color.pk_title_color)
                .error(R.color.pk_title_color)
                .config(Bitmap.Config.RGB_565).into(imgGridViewHolder.itemImgView);
        return convertView;
    }
}
