/*
 * Fills a pull-to-refresh list of NewsBlogBean items, each showing an image, a title and a time.
 * The inherited showNoContent flag switches every row between the news content and an empty-state
 * view. The empty view's height comes from the inherited noContentViewHeight field. Images load
 * through Picasso with a bundled picture as placeholder and error image, which is also used when
 * the icon URL is empty.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class InfoNewsAdapter extends IPullToRefreshListAdapter<NewsBlogBean> {

    /**
     * Holds the row's views, including both the content and empty-state containers, so either can
     * be shown without new lookups.
     */
    static class InfoNewsViewHolder {
        ImageView image;
        TextView title;
        TextView time;
        LinearLayout noContentLayout;
        RelativeLayout contentLayout;
    }

    public InfoNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoNewsViewHolder viewHolder;
        // New rows are inflated and their views looked up once. Recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            viewHolder = new InfoNewsViewHolder();
            convertView = this.inflater.inflate(R.layout.info_news_layout, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.info_imgView);
            viewHolder.title = (TextView) convertView.findViewById(R.id.info_titleView);
            viewHolder.time = (TextView) convertView.findViewById(R.id.info_timeView);
            viewHolder.noContentLayout = (LinearLayout) convertView.findViewById(R.id.infoNews_zanWuLayout);
            viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.appInfo_contentLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InfoNewsViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        // Set on the base adapter, this flag overrides the items. While it is true, getItem is not
        // called at all.
        if (this.showNoContent) {
            // The empty view fills the screen width, and its height comes from the base class's
            // noContentViewHeight.
            viewHolder.noContentLayout.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(this.context), this.noContentViewHeight));
            viewHolder.noContentLayout.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.GONE);
        } else {
            viewHolder.noContentLayout.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            NewsBlogBean data = (NewsBlogBean) getItem(position);
            viewHolder.title.setText(data.getNewsTitle());
            viewHolder.time.setText(data.getCreateTime());
            // With no icon URL, the same bundled image serves as source, placeholder and error, so
            // Picasso still replaces any image left from an earlier item.
            if (CommonUtils.isEmpty(data.getIcon())) {
                Picasso.with(this.context).load((int) R.mipmap.singlepicdefault).placeholder((int) R.mipmap.singlepicdefault).error((int) R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.image);
            } else {
                Picasso.with(this.context).load(data.getIcon()).placeholder((int) R.mipmap.singlepicdefault).error((int) R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.image);
            }
        }
        return convertView;
    }

    /**
     * Ids are the row positions.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
