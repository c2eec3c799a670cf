/*
 * Binds a list of QkhSpecialBean entries into RecyclerView rows showing a title, an optional
 * description, a name, a time and a wide cover image. onCreateViewHolder inflates each row and
 * caches its views in SpecialViewHolder. onBindViewHolder then fills them and sizes the image from
 * the screen width held in dm. Each bind attaches a SpecialItemClickListener that holds the row
 * position and reads specialClickListener only when clicked. The isDetails flag must be set before
 * rows bind, because it is read during binding to decide whether the name is shown.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhSpecialBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 亲看号-专题列表
 */
public class SpecialListAdapter extends RecyclerView.Adapter<SpecialListAdapter.SpecialViewHolder> {

    /**
     * When true, onBindViewHolder hides the name view in every row it binds.
     */
    private boolean isDetails = false;//是否是亲看号主页
    private List<QkhSpecialBean> data;
    private Context context;
    /**
     * Taken once in the constructor; its widthPixels drives the image size on each bind.
     */
    private DisplayMetrics dm;//获取当前分辨率

    /**
     * Package-private so that SpecialItemClickListener can read it when a click happens; it may
     * stay null.
     */
    SpecialClickListener specialClickListener;

    public interface SpecialClickListener {
        void onItemClick(int position);
    }

    public SpecialListAdapter(List<QkhSpecialBean> data, Context context) {
        this.data = data;
        this.context = context;
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; every entry counts as a row, null entries included.
        return data.size();
    }

    public void setIsDetails(boolean isDetails) {
        this.isDetails = isDetails;
    }

    public void setSpecialClickListener(SpecialClickListener specialClickListener) {
        this.specialClickListener = specialClickListener;
    }

    @Override
    public void onBindViewHolder(SpecialViewHolder holder, int position) {

        // This guard stops data.get from running on an empty list.
        if (data == null || data.size() == 0) {
            return;
        }
        // A null bean skips all filling, but the click listener below is still attached with this
        // position.
        QkhSpecialBean specialBean = data.get(position);
        if (specialBean != null) {
            //专题标题
            holder.titleView.setText(specialBean.getSubjectName());
            //专题描述
            if (CommonUtils.isEmpty(specialBean.getSubjectDescription())){
                holder.contentView.setVisibility(View.GONE);
            }else {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(specialBean.getSubjectDescription());
            }
            //时间和亲看号名称
            if (isDetails){
                holder.nameView.setVisibility(View.GONE);
            }else {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(specialBean.getQkMarkName());
            }
            holder.timeView.setText(specialBean.getPublishTime());

            //重置图片宽高
            int imageWidth = dm.widthPixels - CommonUtils.dip2px(context, 15) * 2;
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.width = imageWidth;
            // The height keeps a 1.7:1 ratio: 990 / 1.7 = 582.35, truncated by the cast to 582.
            layoutParams.height = (int) (imageWidth / 1.7);
            // Sizes are set before Picasso loads, since fit() scales the image to the view's
            // measured bounds.
            holder.imageView.setLayoutParams(layoutParams);

            //专题图片
            if (!CommonUtils.isEmpty(specialBean.getSubjectFlagUrl())) {
                // RGB_565 stores 2 bytes per pixel instead of 4, and fit() resizes to the view;
                // the same default image serves as placeholder and error image.
                Picasso.with(context)
                        .load(specialBean.getSubjectFlagUrl())
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565)
                        .fit()
                        .into(holder.imageView);
            } else {
                // Cancelling any pending load keeps an earlier request on this recycled view from
                // overwriting the default image.
                Picasso.with(context).cancelRequest(holder.imageView);
                holder.imageView.setImageResource(R.mipmap.icon_qkh_defalut_big_img);
            }
        }

        //点击查看详情
        holder.detailView.setOnClickListener(new SpecialItemClickListener(this,position));

    }

    @Override
    public SpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_qkh_special, parent, false);

        return new SpecialViewHolder(itemView);
    }


    /**
     * Looks up its child views once per inflated row, so they can be reused on each bind.
     */
    class SpecialViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;//专题标题
        RoundImageView imageView;//专题图片
        TextView timeView;//时间
        TextView nameView;//名称
        TextView detailView;//查看详情
        TextView contentView;//专题描述

        public SpecialViewHolder(View view) {
            super(view);
            imageView = (RoundImageView) view.findViewById(R.id.image_iv);
            titleView = (TextView) view.findViewById(R.id.title_tv);
            contentView = (TextView) view.findViewById(R.id.content_tv);
            nameView = (TextView) view.findViewById(R.id.name_tv);
            timeView = (TextView) view.findViewById(R.id.time_tv);
            detailView = (TextView) view.findViewById(R.id.check_detail_tv);
        }
    }
}
