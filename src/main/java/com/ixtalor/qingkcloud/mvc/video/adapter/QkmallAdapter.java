package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class QkmallAdapter extends RecyclerView.Adapter<QkmallAdapter.QkmallViewHolder> {
    private static final String TAG = "QkmallAdapter";
    private Context context;
    private List<QKGoods> dataList;
    private LayoutInflater mInflater;
    private ItemClickListener myItemClickListener;

    /**
     * The holder constructor also sizes the card, so every created holder gets the same fixed
     * width and margin.
     */
    class QkmallViewHolder extends BaseViewHolder {
        ImageView image;
        RelativeLayout layout;
        TextView normalPrice;
        TextView price;
        TextView title;

        public QkmallViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            AutoUtils.autoSize(view);
            PrintLog.printDebug(QkmallAdapter.TAG, "屏幕width :" + CommonUtils.getScreenWidth(QkmallAdapter.this.context) + "===height ; =" + CommonUtils.getScreenHeight(QkmallAdapter.this.context));
            double screenWidth = CommonUtils.getScreenWidth(QkmallAdapter.this.context);
            // For example, a 1080 px wide screen gives 864 px cards, with the fraction dropped by
            // the int cast.
            int width = (int) (screenWidth * 0.8);
            PrintLog.printDebug(QkmallAdapter.TAG, "width :" + width + " height : ");
            // -1 is MATCH_PARENT for the height; the right margin is 16 design pixels scaled by
            // AutoUtils.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, -1);
            layoutParams.rightMargin = (int) (AutoUtils.getPercentWidth1px() * 16.0f);
            view.setLayoutParams(layoutParams);
            this.image = (ImageView) view.findViewById(R.id.tvDemand_rightImg);
            this.price = (TextView) view.findViewById(R.id.demand_qkmallPrice);
            this.normalPrice = (TextView) view.findViewById(R.id.qkmallNominalPrice);
            this.title = (TextView) view.findViewById(R.id.tvDemand_centerTop);
            this.layout = (RelativeLayout) view.findViewById(R.id.qkmall_layout);
        }
    }

    public QkmallAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<QKGoods> getDataList() {
        return this.dataList;
    }

    public int getItemCount() {
        if (this.dataList != null) {
            return this.dataList.size();
        }
        return 0;
    }

    public void setDataList(List<QKGoods> dataList) {
        this.dataList = dataList;
    }

    public void setMyItemClickListener(ItemClickListener itemClickListener) {
        this.myItemClickListener = itemClickListener;
    }

    public void onBindViewHolder(final QkmallViewHolder holder, final int position) {
        // Binding reads dataList directly; it is only reached with a non-null list because
        // getItemCount returns 0 otherwise.
        QKGoods qKgoods = (QKGoods) this.dataList.get(position);
        Picasso.with(this.context).load(qKgoods.getQkmallPic()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).fit().into(holder.image);
        holder.title.setText(qKgoods.getQkmallTitle());
        holder.price.setText("¥" + qKgoods.getQkmallPrice());
        if (!CommonUtils.isEmpty(qKgoods.getQkmallNormalPrice())) {
            holder.normalPrice.setText("¥" + qKgoods.getQkmallNormalPrice());
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG; setFlags replaces the paint's flags rather than
            // adding to them, and the return skips the clearing below.
            holder.normalPrice.getPaint().setFlags(16);
            return;
        }
        // With no regular price the text is cleared, so a recycled holder does not show the
        // previous item's price.
        holder.normalPrice.setText("");
    }

    public QkmallViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.mInflater.inflate(R.layout.demand_qkmall_item, viewGroup, false);
        // autoSize runs here and again inside the holder constructor.
        AutoUtils.autoSize(view);
        return new QkmallViewHolder(view, this.myItemClickListener);
    }
}
