/*
 * Fills the cells of a grid or list with a square, rounded icon and a name. The items are read as
 * one of two bean types, chosen by the pageType given to the constructor. On the main discover
 * page each item is a DiscoverBean that gives the app name and icon. On any other page it is a
 * QKGoods that gives the shop name and logo. An empty icon URL loads a bundled default through the
 * same resize and rounding steps.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Uses the raw base type because its items are DiscoverBean or QKGoods depending on pageType.
 */
public class HotFollowAdapter extends IPullToRefreshListAdapter {
    /**
     * Fixed at construction. A null or unknown value takes the QKGoods branch, so the data list
     * must hold that type.
     */
    private String pageType;

    static class HotFollowViewHolder {
        ImageView circleIcon;
        TextView circleName;
    }

    public HotFollowAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
        PrintLog.printDebug("HotFollowAdapter", "---当前adapter页面是 ：--" + this.pageType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotFollowViewHolder viewHolder;
        // A new cell is inflated only when there is nothing to reuse; otherwise the holder is read
        // back from the tag.
        if (convertView == null) {
            viewHolder = new HotFollowViewHolder();
            convertView = this.inflater.inflate(R.layout.hot_follow_layout, null);
            viewHolder.circleIcon = (ImageView) convertView.findViewById(R.id.hotCircleImg);
            viewHolder.circleName = (TextView) convertView.findViewById(R.id.hotCircleName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HotFollowViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        // Turns a 120-unit design size into pixels; for example, a factor of 2 gives a 240 px
        // square icon.
        int imageSize = (int) (AutoUtils.getPercentWidth1px() * 120.0f);
        String appName;
        String appIcon;
        // Items are DiscoverBean on the main discover page, QKGoods elsewhere
        if ("mainDiscoverPage".equals(this.pageType)) {
            DiscoverBean bean = (DiscoverBean) getItem(position);
            appName = bean.getAppName();
            appIcon = bean.getAppIcon();
        } else {
            QKGoods qkGood = (QKGoods) getItem(position);
            appName = qkGood.getShopName();
            appIcon = qkGood.getLogoUrl();
        }
        viewHolder.circleName.setText(appName);
        // Without an icon URL, the bundled default is rounded and cropped like a remote icon, so
        // all cells look alike.
        if (CommonUtils.isEmpty(appIcon)) {
            Picasso.with(this.context).load((int) R.mipmap.search_default).placeholder((int) R.mipmap.circledefault).error((int) R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(imageSize, imageSize).centerCrop().transform(new RoundedTransformation(16, 0)).into(viewHolder.circleIcon);
        } else {
            Picasso.with(this.context).load(appIcon).placeholder((int) R.mipmap.circledefault).error((int) R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(imageSize, imageSize).centerCrop().transform(new RoundedTransformation(16, 0)).into(viewHolder.circleIcon);
        }
        return convertView;
    }

    /**
     * Ids are the row positions, so they are not tied to any item.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
