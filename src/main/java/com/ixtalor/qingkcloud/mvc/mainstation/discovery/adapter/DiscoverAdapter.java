/*
 * Fills the rows of a pull-to-refresh list of DiscoverBean items, with one layout for a real item
 * and another for an empty state. The hasData flag, set from outside through setHasData, picks
 * which part of each row is shown. For real items it fills in the texts and loads two images with
 * Picasso. Empty or missing image URLs fall back to bundled mipmap resources, so a row never keeps
 * an image from an earlier item.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class DiscoverAdapter extends IPullToRefreshListAdapter<DiscoverBean> {
    /**
     * Starts false, so every row shows the no-content view until setHasData(true) is called.
     */
    private boolean hasData;

    /**
     * Caches the child views of one inflated row so findViewById runs only when a row is first
     * inflated.
     */
    static class DiscoverViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView newsTitle;
        TextView newsTime;
        ImageView newsImage;
        LinearLayout contentLayout;
        LinearLayout noContentLayout;
    }

    public DiscoverAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscoverViewHolder viewHolder;
        // A recycled row already holds its DiscoverViewHolder in its tag, so views are inflated
        // and looked up only for new rows.
        if (convertView == null) {
            viewHolder = new DiscoverViewHolder();
            convertView = this.inflater.inflate(R.layout.discover_newfocus_layout, null);
            viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.dis_appIconView);
            viewHolder.appName = (TextView) convertView.findViewById(R.id.dis_appNameView);
            viewHolder.newsTitle = (TextView) convertView.findViewById(R.id.dis_newTitleView);
            viewHolder.newsTime = (TextView) convertView.findViewById(R.id.dis_newsTimeView);
            viewHolder.newsImage = (ImageView) convertView.findViewById(R.id.dis_newsImgView);
            viewHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.listContentLayout);
            viewHolder.noContentLayout = (LinearLayout) convertView.findViewById(R.id.listNoContentView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DiscoverViewHolder) convertView.getTag();
        }
        // Scales the row's sizes to the current screen on every bind, recycled rows included.
        AutoUtils.autoSize(convertView);
        if (this.hasData) {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.noContentLayout.setVisibility(View.GONE);
            DiscoverBean bean = (DiscoverBean) getItem(position);
            viewHolder.newsTitle.setText(bean.getNewsTitle());
            viewHolder.newsTime.setText(bean.getCreateTime());
            viewHolder.appName.setText(bean.getAppName());
            // Converts a 56-unit design size to pixels for this screen; for example, a factor of
            // 1.5 from getPercentWidth1px gives 84 px.
            int iconSize = (int) (AutoUtils.getPercentWidth1px() * 56.0f);
            // Without an icon URL, the bundled default goes through the same resize, center crop
            // and rounded-corner steps, so both cases look alike.
            if (CommonUtils.isEmpty(bean.getAppIcon())) {
                Picasso.with(this.context).load((int) R.mipmap.search_default).config(Bitmap.Config.RGB_565).resize(iconSize, iconSize).centerCrop().transform(new RoundedTransformation(8, 0)).into(viewHolder.appIcon);
            } else {
                Picasso.with(this.context).load(bean.getAppIcon()).placeholder((int) R.mipmap.circledefault).error((int) R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(iconSize, iconSize).centerCrop().transform(new RoundedTransformation(8, 0)).into(viewHolder.appIcon);
            }
            if (CommonUtils.isEmpty(bean.getNewsImage())) {
                // Cancels any Picasso load still running for this recycled ImageView, so it can't
                // replace the default image set on the next line.
                Picasso.with(this.context).cancelRequest(viewHolder.newsImage);
                viewHolder.newsImage.setImageResource(R.mipmap.singlepicdefault);
            } else {
                Picasso.with(this.context).load(bean.getNewsImage()).placeholder((int) R.mipmap.singlepicdefault).error((int) R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.newsImage);
            }
        } else {
            viewHolder.contentLayout.setVisibility(View.GONE);
            // The empty-state view fills the screen width and half the screen height; for example,
            // a 1080x1920 screen gives 1080x960.
            viewHolder.noContentLayout.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(this.context), CommonUtils.getScreenHeight(this.context) / 2));
            viewHolder.noContentLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Ids are the row positions, so they change when items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Sets only the flag; the list changes on its next redraw.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
