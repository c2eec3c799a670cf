/*
 * Binds information entries to RecyclerView rows with title, optional publisher name, time, an
 * optional tag chip and one image. The image URL is taken from a semicolon-separated field, using
 * its last entry. Chip colours derive from the theme colour stored in preferences, and clicks are
 * reported by position to the registered InformationListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhInfomationBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InformationListAdapter extends RecyclerView.Adapter<InformationListAdapter.InformationViewHolder> {
    private int statusColor;
    private int solidColor;
    private int strokeColor;
    private List<QkhInfomationBean> data;
    private Context context;
    private boolean isDetails = false;

    public InformationListAdapter(List<QkhInfomationBean> data, Context context) {
        this.data = data;
        this.context = context;
        // Theme colour from shared preferences; chip fill and border are tinted versions made by
        // colorChangeAlpha with 30 and 50.
        this.statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
        this.solidColor = CommonUtils.colorChangeAlpha(statusColor, 30);
        this.strokeColor = CommonUtils.colorChangeAlpha(statusColor, 50);
    }

    @Override
    public int getItemCount() {
        // data is read without a null check, so the constructor must receive a non-null list.
        return data.size();
    }

    /**
     * Drops the last character, then splits on ';': "a.jpg;b.jpg;" becomes "a.jpg;b.jpg" and then
     * two entries. Input that isEmpty rejects returns null, and a value without a trailing
     * separator loses the final character of its last entry.
     */
    private String[] SplitString(String data) {
        String string = null;

        if (!CommonUtils.isEmpty(data)) {
            string = data.substring(0, data.length() - 1);
        }

        String[] strings = null;

        if (!CommonUtils.isEmpty(string))
            strings = string.split(";");

        return strings;
    }
    /**
     * Details mode hides the publisher name; it applies to rows bound after the call.
     */
    public void setDetails(boolean details) {
        isDetails = details;
    }

    public void setInformationListener(InformationListener informationListener) {
        this.informationListener = informationListener;
    }

    public interface InformationListener {
        void onItemClickList(int position);
    }

    InformationListener informationListener;

    @Override
    public void onBindViewHolder(InformationViewHolder holder, final int position) {
        if (data != null && data.size() != 0) {
            QkhInfomationBean bean = data.get(position);
            if (bean != null) {
                holder.contentTv.setText(bean.getMicroblogName());
                if (isDetails) {
                    // GONE frees the name's space, unlike the INVISIBLE used for an empty tag
                    // below, which keeps it.
                    holder.nameTv.setVisibility(View.GONE);
                } else {
                    holder.nameTv.setVisibility(View.VISIBLE);
                    holder.nameTv.setText(bean.getQkMarkName());
                }
                holder.timeTv.setText(bean.getPublishTime());
                if (CommonUtils.isEmpty(bean.getMicroblogTag())) {
                    holder.keywordTv.setVisibility(View.INVISIBLE);
                } else {
                    holder.keywordTv.setVisibility(View.VISIBLE);
                    holder.keywordTv.setText(bean.getMicroblogTag());
                    holder.keywordTv.setTextColor(statusColor);
                    // The chip gets theme-coloured text and a shape built from the tinted fill and
                    // border with a 7dp size converted to pixels.
                    CommonUtils.setShapeDrawable(holder.keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
                }
                String[] imgArray = SplitString(bean.getMicroblogImg());
                String imgUrl = null;
                if (imgArray != null) {
                    // The last entry is used: with "a.jpg;b.jpg;" this is b.jpg.
                    imgUrl = imgArray[imgArray.length - 1];
                }
                if (!CommonUtils.isEmpty(imgUrl)) {
                    Picasso.with(context).load(imgUrl).error(R.mipmap.icon_qkh_defalut_img).placeholder(R.mipmap.icon_qkh_defalut_img).config(Bitmap.Config.RGB_565).fit().into(holder.image);
                } else {
                    // With no URL the pending Picasso request for this reused view is cancelled so
                    // it cannot replace the default image set next.
                    Picasso.with(context).cancelRequest(holder.image);
                    holder.image.setImageResource(R.mipmap.icon_qkh_defalut_img);
                }
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when bound; the listener must be set before
                    // rows are clicked, or this throws.
                    informationListener.onItemClickList(position);
                }
            });
        }
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row while parent supplies the layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_qkh_information, parent, false);
        return new InformationViewHolder(view);
    }

    class InformationViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView contentTv;
        TextView nameTv;
        TextView timeTv;
        TextView keywordTv;
        RelativeLayout itemLayout;

        public InformationViewHolder(View itemView) {
            super(itemView);
            image = (RoundImageView) itemView.findViewById(R.id.image_iv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
}
