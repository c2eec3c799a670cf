/*
 * List adapter that draws each WebSite item as a single image or, when showNoContent is set, as a
 * full-width empty placeholder. pagetType picks the image field and the cell size: square thirds
 * of the screen for webSite, 330:236 thirds for convergeGroup. Images load through Picasso,
 * resized to the computed cell size.
 */
package com.ixtalor.qingkcloud.mvc.website.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 功能:常用网站列表适配器
 */
public class WebsiteAdapter<Website> extends IPullToRefreshListAdapter {
    private String pagetType;

    public WebsiteAdapter(Context contxt, String pagetType) {
        super(contxt);
        this.pagetType = pagetType;
    }

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        BaseListViewHolder holder = null;
        // A row is inflated and auto-sized only when no recycled view is given; recycled rows
        // reuse the holder stored in their tag.
        if (null == itemView) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.website_layout, null);
            holder.imgView = (ImageView) convertView.findViewById(R.id.website_imgView);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.website_zanWuLayout);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }

        if (showNoContent) {//判断是否显示无内容
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            // The placeholder spans the screen width at noContentViewHeight, and the image is
            // removed from layout.
            LinearLayout.LayoutParams viewParams =
                    new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            holder.noContentView.setLayoutParams(viewParams);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.imgView.setVisibility(View.GONE);
        } else {
            holder.noContentView.setVisibility(View.GONE);
            holder.imgView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = holder.imgView.getLayoutParams();
            String imageUrl = "";
            WebSite webSite = (WebSite) getItem(position);

            if ("webSite".equals(pagetType)) {
                imageUrl = webSite.getWebSiteImg();
                // Three square cells across the screen minus 28dp of gaps; for example a 1080px
                // width at density 3 gives (1080 - 84) / 3 = 332px.
                int imgViewW = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 28)) / 3;
                params.width = imgViewW;
                params.height = imgViewW;
            } else if ("convergeGroup".equals(pagetType)) {
                imageUrl = webSite.getItemPic();
                // Gaps total 50 scaled design pixels, and the height keeps a 330:236 ratio, so a
                // 330px cell gets a height of 236px.
                int imgViewW = (int) ((CommonUtils.getScreenWidth(context) - 50 * AutoUtils.getPercentWidth1px()) / 3);
                params.width = imgViewW;
                params.height = imgViewW * 236 / 330;
            }
            // For any other pagetType the URL stays empty and the size is left as laid out, so the
            // default image is shown.
            holder.imgView.setLayoutParams(params);
            if (!CommonUtils.isEmpty(imageUrl)) {//图片地址不为空时，加载图片
                Picasso.with(context).load(imageUrl).resize(params.width, params.height).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.imgView);
            } else {
                // Cancelling first stops a pending load for the item this recycled view showed
                // before from replacing the default image.
                Picasso.with(context).cancelRequest(holder.imgView);
                holder.imgView.setImageResource(R.mipmap.singlepicdefault);
            }

        }
        return convertView;
    }

}
