/*
 * Binds recommended-link entries to rows of a pull-to-refresh list. getView reuses row views
 * through a ViewHolder kept in each view's tag, fills the title and site text, toggles the row
 * divider and has Picasso load the entry's image into the row. The item data, inflater, context
 * and viewList all come from the IPullToRefreshListAdapter base.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommendLinkAdapter extends IPullToRefreshListAdapter<RecommendLinkBean> {

    public RecommendLinkAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids follow positions and shift whenever the list
        // contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation, view lookups and AutoUtils sizing run only for a new row; a recycled row
        // brings its holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recommendlink_list_layout, null);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.siteText = (TextView) convertView.findViewById(R.id.linksiteText);
            holder.divider = convertView.findViewById(R.id.annList_fenge);
            holder.image = (ImageView) convertView.findViewById(R.id.recommend_imgView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendLinkBean bean = getItem(position);
        //判断是否为最后一个
        if (position == viewList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.nameText.setText(bean.getRecommondTitle());
        holder.siteText.setText(bean.getRecommondSite());
        // The placeholder shows while loading, and the same drawable replaces a failed load.
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, and drops alpha.
        Picasso.with(context).load(bean.getRecommondImg()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.image);
        return convertView;
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    class ViewHolder {
        TextView siteText;
        TextView nameText;
        View divider;
        ImageView image;
    }
}
