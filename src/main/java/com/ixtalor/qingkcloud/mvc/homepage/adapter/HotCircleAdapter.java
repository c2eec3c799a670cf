/*
 * RecyclerView adapter that shows each CircleBean as a rounded, square-cropped image with its
 * name, from a list that setData replaces in one step. Each bound row gets a
 * HotCircleClickListener that keeps this adapter, for its context, and the bean, for the web
 * address it opens. setData does not notify the RecyclerView, so the caller has to call
 * notifyDataSetChanged or a similar method afterwards for the new list to show.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HotCircleAdapter extends RecyclerView.Adapter<HotCircleAdapter.HotCircleViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<CircleBean> data = new ArrayList<>();
    /**
     * Package-visible so that HotCircleClickListener can navigate with it.
     */
    Context context;

    public HotCircleAdapter(Context context){
        this.context = context;
    }

    public List<CircleBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Keeps the caller's list itself, without copying it, so later changes to that list show up on
     * the next bind.
     */
    public void setData(List<CircleBean> data) {
        this.data = data;
    }
    @Override
    public void onBindViewHolder(HotCircleViewHolder holder, int position) {
        CircleBean bean = data.get(position);
        holder.circleName.setText(bean.getCircelName());
        // Scales 120 design pixels by AutoUtils' per-pixel width factor, so the square image takes
        // the same share of screen width on any device.
        int width = (int) (120 * AutoUtils.getPercentWidth1px());
        Picasso.with(context)
                .load(bean.getCircelImg())
                .placeholder(R.mipmap.circledefault)
                .error(R.mipmap.circledefault)
                .config(Bitmap.Config.RGB_565)
                .resize(width, width)
                .centerCrop()
                .transform(new RoundedTransformation(16, 0))
                .into(holder.circleImg);
        // A new listener is created on each bind, so the click always points at the bean that this
        // recycled row now shows.
        holder.itemView.setOnClickListener(new HotCircleClickListener(this,bean));
    }

    @Override
    public HotCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcircle_item, parent, false);
        HotCircleViewHolder hotCircleViewHolder = new HotCircleViewHolder(inflate);
        return hotCircleViewHolder;
    }

    class HotCircleViewHolder extends RecyclerView.ViewHolder {
        ImageView circleImg;
        TextView circleName;
        public HotCircleViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated layout's sizes to the screen once, when the holder is created.
            AutoUtils.autoSize(itemView);
            circleImg = (ImageView) itemView.findViewById(R.id.circle_img);
            circleName = (TextView) itemView.findViewById(R.id.circle_name);
        }
    }

}
