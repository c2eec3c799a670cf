/*
 * RecyclerView adapter that shows RecommendContentBean items as an image plus three text lines:
 * program name, column name and publish time. The column count passed to the constructor picks the
 * row layout in onCreateViewHolder: 1 uses item_home, 2 uses a grid item whose top text scrolls,
 * and any other value uses a three-column grid item. All three layouts have to provide the four
 * view ids the holder looks up. Image clicks go to RecommendClickListener, which uses this
 * adapter's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    /**
     * Package-visible so that RecommendClickListener can navigate with it.
     */
    Context context;
    /**
     * The caller's list, used as it is; getItemCount and onBindViewHolder read it directly.
     */
    private List<RecommendContentBean> mDatas;
    /**
     * Fixed at construction, so one adapter always inflates the same layout for every row.
     */
    private int myColumnNum;


    /**
     * @param context  上下文
     * @param mds      数据
     * @param ColumnNum 当前列表对应的显示列数：1、2 或其他（三列）
     */
    public RecommendAdapter(Context context, List<RecommendContentBean> mds, int ColumnNum) {
        this.context = context;
        this.mDatas = mds;
        this.myColumnNum = ColumnNum;

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder recommendViewHolder, int i) {
        // Each bind reloads the image and resets the three texts and the click listener, because
        // the holder may still carry an earlier item's content.
        RecommendContentBean bean = mDatas.get(i);
        //使用picasso加载图片
        Picasso.with(context).load(bean.getFlagImg()).config(Bitmap.Config.RGB_565).into(recommendViewHolder.image);
        //文本赋值
        recommendViewHolder.topText.setText(bean.getProgramName());
        recommendViewHolder.middleText.setText(bean.getColumnName());
        recommendViewHolder.bottomText.setText(bean.getPublishTime());
        //监听器
        recommendViewHolder.image.setOnClickListener(new RecommendClickListener(this));

    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecommendViewHolder myViewHolder=null;
        // Any value other than 1 or 2, for example 3 or 0, falls through to the three-column
        // layout.
        if (myColumnNum==1) {
            myViewHolder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home, viewGroup, false));
        }else if (myColumnNum==2){
            // In the two-column layout the top text gets a scrolling movement method, so a long
            // program name can be scrolled inside its fixed box.
            myViewHolder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.index_recommendbar_gridview_item, viewGroup, false));
            //TextView文字滚动效果
            myViewHolder.topText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }else{
            myViewHolder = new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.index_recommendbar_threegridview_item, viewGroup, false));
        }
        return myViewHolder;
    }


    class RecommendViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView topText,middleText,bottomText;
        public RecommendViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; binding only writes to them.
            image = (ImageView) itemView.findViewById(R.id.tvDemand_left_Img);
            topText = (TextView) itemView.findViewById(R.id.tvDemand_center_top);
            middleText = (TextView) itemView.findViewById(R.id.tvDemand_center_middle);
            bottomText = (TextView) itemView.findViewById(R.id.tvDemand_center_bottom);
        }
    }
}
