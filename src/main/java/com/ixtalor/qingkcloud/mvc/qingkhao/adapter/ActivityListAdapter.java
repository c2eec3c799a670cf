/*
 * Binds activity entries to RecyclerView rows. Each row shows the title, then either publisher
 * name and time or, in details mode, the time alone, plus optional type and label chips and an
 * icon loaded through Picasso. Chip colours come from the theme colour read once in the
 * constructor, so a colour saved later is not picked up by this instance. Row clicks are reported
 * by position to the listener registered through setActivityClickListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhActivityBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ActivityViewHolder> {
    /**
     * Theme colour read from shared preferences under statusColor; it is the chip text colour and
     * the base of the two tinted colours below.
     */
    private int statusColor;
    private int solidColor;
    private int strokeColor;
    private List<QkhActivityBean> data;
    private Context context;
    private boolean isDetails = false;

    public ActivityListAdapter(List<QkhActivityBean> data, Context context) {
        this.data = data;
        this.context = context;
        this.statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
        // Chip fill and border come from the theme colour passed through colorChangeAlpha with 30
        // and 50 respectively.
        this.solidColor = CommonUtils.colorChangeAlpha(statusColor, 30);
        this.strokeColor = CommonUtils.colorChangeAlpha(statusColor, 50);
    }

    @Override
    public int getItemCount() {
        // Reads data without a null check, so the list given to the constructor must not be null.
        return data.size();
    }

    public void setActivityClickListener(ActivityClickListener activityClickListener) {
        this.activityClickListener = activityClickListener;
    }

    public interface ActivityClickListener {
        void onItemClick(int position);
    }
    /**
     * Switches rows between list and details mode; only rows bound after the call use the new
     * mode.
     */
    public void setDetails(boolean details) {
        isDetails = details;
    }
    ActivityClickListener activityClickListener;

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, final int position) {
        if (data!=null&&data.size()!=0){
            QkhActivityBean bean = data.get(position);
            // A null entry leaves the recycled row showing its previous contents, though the click
            // handler below is still attached.
            if (bean!=null){

                holder.activityNameTv.setText(bean.getActivityLotteryTitle());
                if (isDetails){
                    // INVISIBLE keeps the hidden views' space in the layout, unlike the GONE used
                    // for empty chips.
                    holder.nameTv.setVisibility(View.INVISIBLE);
                    holder.timeTv.setVisibility(View.INVISIBLE);
                    holder.onlyTimeTv.setVisibility(View.VISIBLE);
                    holder.onlyTimeTv.setText(bean.getPublishTime());
                }else {
                    holder.nameTv.setVisibility(View.VISIBLE);
                    holder.timeTv.setVisibility(View.VISIBLE);
                    holder.onlyTimeTv.setVisibility(View.INVISIBLE);
                    holder.nameTv.setText(bean.getQkMarkName());
                    holder.timeTv.setText(bean.getPublishTime());
                }
                // An empty type removes the chip entirely; otherwise it is drawn with the theme
                // colours and a 7dp size converted to pixels for the current screen.
                if (CommonUtils.isEmpty(bean.getActivityLotteryType())){
                    holder.voteTv.setVisibility(View.GONE);
                }else {
                    holder.voteTv.setVisibility(View.VISIBLE);
                    holder.voteTv.setText(bean.getActivityLotteryType());
                    holder.voteTv.setTextColor(statusColor);
                    CommonUtils.setShapeDrawable(holder.voteTv,1,solidColor,strokeColor,CommonUtils.dip2px(context,7));
                }
                // The label chip follows the same rule as the type chip.
                if (CommonUtils.isEmpty(bean.getActivityLotteryLabel())){
                    holder.keywordTv.setVisibility(View.GONE);
                }else {
                    holder.keywordTv.setVisibility(View.VISIBLE);
                    holder.keywordTv.setText(bean.getActivityLotteryLabel());
                    holder.keywordTv.setTextColor(statusColor);
                    CommonUtils.setShapeDrawable(holder.keywordTv,1,solidColor,strokeColor,CommonUtils.dip2px(context,7));
                }
                // Icons load scaled to fit the view in RGB_565, with the default image as
                // placeholder and on error.
                if (!CommonUtils.isEmpty(bean.getActivityLotteryIcon())){
                    Picasso.with(context).load(bean.getActivityLotteryIcon()).error(R.mipmap.icon_qkh_defalut_img).placeholder(R.mipmap.icon_qkh_defalut_img).config(Bitmap.Config.RGB_565).fit().into(holder.image);
                } else {
                    // Without an icon URL the pending Picasso request for this reused view is
                    // cancelled first, so an earlier load cannot overwrite the default image.
                    Picasso.with(context).cancelRequest(holder.image);
                    holder.image.setImageResource(R.mipmap.icon_qkh_defalut_img);
                }
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; the listener must be set before
                    // any click or this call fails on a null reference.
                    activityClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_qkh_activity,parent,false);
        return new ActivityViewHolder(view);
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView activityNameTv;
        TextView nameTv;
        TextView timeTv;
        TextView voteTv;
        TextView onlyTimeTv;
        TextView keywordTv;
        RelativeLayout itemLayout;
        /**
         * Looks up each row view once so binding does not search the hierarchy again.
         */
        private ActivityViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_iv);
            activityNameTv = (TextView) itemView.findViewById(R.id.activity_name_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            onlyTimeTv = (TextView) itemView.findViewById(R.id.only_time_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            voteTv = (TextView) itemView.findViewById(R.id.vote_tv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
}
