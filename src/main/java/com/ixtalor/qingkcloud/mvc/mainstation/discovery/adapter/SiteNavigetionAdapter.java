/*
 * Fills a list of Category items as site rows with an icon, a name, a description and a follow
 * button. On every bind it paints the button from the item's attention status through
 * setFollowStatus. It also attaches a new FollowClickListener that holds the adapter, that item
 * and that row's holder. The follow and unfollow callbacks reach back through that listener to
 * setFollowStatus and the Category, so a server reply changes the row and the item together.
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
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class SiteNavigetionAdapter extends IPullToRefreshListAdapter<Category> {
    private static final String TAG = "SiteNavigetionAdapter";

    /**
     * Package-visible so FollowClickListener and its callbacks can read followLayout, followImage
     * and followStatus to repaint the button.
     */
    static class SiteNavigationViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView appDescription;
        TextView followStatus;
        ImageView followImage;
        LinearLayout followLayout;
    }

    public SiteNavigetionAdapter(Context context) {
        super(context);
    }

    // "0" shows the follow button, "1" shows the followed state
    final void setFollowStatus(String status, LinearLayout layout, ImageView followImgView, TextView followStatusView) {
        if ("0".equals(status)) {
            layout.setBackgroundResource(R.drawable.site_guanzhu_bg);
            followImgView.setImageResource(R.mipmap.site_guanzhu);
            followStatusView.setText("关注");
        } else if ("1".equals(status)) {
            layout.setBackgroundResource(R.drawable.site_qxgz_bg);
            followImgView.setImageResource(R.mipmap.site_qxgzhu);
            followStatusView.setText("已关注");
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SiteNavigationViewHolder viewHolder;
        // Views are looked up only for new rows. Recycled rows reuse the holder from their tag,
        // and FollowClickListener later gets that same holder.
        if (convertView == null) {
            viewHolder = new SiteNavigationViewHolder();
            convertView = this.inflater.inflate(R.layout.site_navigation_listlayout, null);
            viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.site_appIconView);
            viewHolder.appName = (TextView) convertView.findViewById(R.id.site_appNameView);
            viewHolder.appDescription = (TextView) convertView.findViewById(R.id.site_appDesView);
            viewHolder.followStatus = (TextView) convertView.findViewById(R.id.site_followStatusView);
            viewHolder.followImage = (ImageView) convertView.findViewById(R.id.site_followImgView);
            viewHolder.followLayout = (LinearLayout) convertView.findViewById(R.id.site_followLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SiteNavigationViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        Category bean = (Category) getItem(position);
        viewHolder.appDescription.setText(bean.getAppDescription());
        viewHolder.appName.setText(bean.getContentSite());
        // Turns a 132-unit design size into pixels; for example, a factor of 1.5 gives 198 px.
        int imageSize = (int) (AutoUtils.getPercentWidth1px() * 132.0f);
        if (CommonUtils.isEmpty(bean.getContentImg())) {
            // The fallback image is resized, cropped and rounded like a remote one, but without
            // the RGB_565 setting used for URLs.
            Picasso.with(this.context).load((int) R.mipmap.search_default).placeholder((int) R.mipmap.search_default).resize(imageSize, imageSize).centerCrop().transform(new RoundedTransformation(16, 0)).into(viewHolder.appIcon);
        } else {
            Picasso.with(this.context).load(bean.getContentImg()).placeholder((int) R.mipmap.search_default).error((int) R.mipmap.search_default).config(Bitmap.Config.RGB_565).resize(imageSize, imageSize).centerCrop().transform(new RoundedTransformation(16, 0)).into(viewHolder.appIcon);
        }
        String followStatus = bean.getAttentionStatus();
        // Runs on every bind, because a recycled row may still show the follow state of its
        // previous item.
        setFollowStatus(followStatus, viewHolder.followLayout, viewHolder.followImage, viewHolder.followStatus);
        // A new listener is set on each bind, replacing the old one, so taps on a recycled row act
        // on the item now shown there.
        viewHolder.followLayout.setOnClickListener(new FollowClickListener(this, bean, viewHolder));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
