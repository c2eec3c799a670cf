/*
 * Feeds a RecyclerView with CircleBean items, each shown as an image, a name and a topic count.
 * Data comes in by reference through setDataList. The listener from setMyItemClickListener is
 * handed to each holder when onCreateViewHolder builds it, so both the listener and the data
 * should be set before the list first binds.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 热门话题圈子
 */

public class HotCircleAdapter extends RecyclerView.Adapter<HotCircleAdapter.HotCircleViewHolder>{
    class HotCircleViewHolder extends BaseViewHolder {
        ImageView hotCircleImg;
        TextView hotCircleNameView;
        TextView hotCircleNumView;
        /**
         * Views are looked up once per holder here, so onBindViewHolder only fills them.
         */
        public HotCircleViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            AutoUtils.autoSize(itemView);
            hotCircleImg = (ImageView) itemView.findViewById(R.id.hotCircleImg);
            hotCircleNameView = (TextView) itemView.findViewById(R.id.hotCircleName);
            hotCircleNumView = (TextView) itemView.findViewById(R.id.hotCircleNum);
        }
    }

    /**
     * Null until setDataList is called; getItemCount then reports 0, so an adapter with no data
     * binds nothing.
     */
    private List<CircleBean> dataList ;
    private LayoutInflater mInflater;
    private Context context;
    private ItemClickListener myItemClickListener ;

    public HotCircleAdapter(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<CircleBean> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list itself and sends no change notification, so the caller has to notify
     * the adapter after setting or editing the list.
     */
    public void setDataList(List<CircleBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }

    /**
     * Read only when holders are created, so holders made before this call keep the previous
     * listener, which is null if none was set.
     */
    public void setMyItemClickListener(ItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(HotCircleViewHolder viewHolder, int position) {
        CircleBean bean = dataList.get(position);
        viewHolder.hotCircleImg.setTag(bean.getCircelImg());
        Picasso.with(context).load(bean.getCircelImg())
                .placeholder(R.mipmap.paike_listdefault)
                .error(R.mipmap.paike_listdefault)
                .into(viewHolder.hotCircleImg);
        viewHolder.hotCircleNameView.setText(bean.getCircelName());
        viewHolder.hotCircleNumView.setText("话题  "+bean.getTopicCount());
    }

    @Override
    public HotCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the layout's own parameters apply,
        // while the RecyclerView adds the view itself.
        View v = mInflater.inflate(R.layout.hot_circle_layout, parent, false);
        AutoUtils.autoSize(v);
        return new HotCircleViewHolder(v,myItemClickListener);
    }
}
