/*
 * Renders rows of a pull-to-refresh list of Snap items, each showing a title, a count, a status
 * badge and a banner image. Row views are reused through a holder kept in the view tag. When the
 * base adapter's showNoContent flag is set, a row instead shows a full-width placeholder of
 * noContentViewHeight and hides its content part.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class SnapAdapter extends IPullToRefreshListAdapter {
    public SnapAdapter(Context context) {
        super(context);
    }

    /**
     * Caches a row's child views so reused rows skip findViewById.
     */
    static class SnapViewHolder {
        TextView titleView;
        TextView numView;
        ImageView imgView;
        ImageView statusView;
        LinearLayout zanWuLayout;
        RelativeLayout contentPart;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SnapAdapter.SnapViewHolder holder = null;
        // Views are looked up and scaled by AutoUtils only when a row is first inflated; recycled
        // rows get the holder back from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.snap_list_item, null);
            holder = new SnapAdapter.SnapViewHolder();
            holder.imgView = (ImageView) convertView.findViewById(R.id.snap_imgView);
            holder.titleView = (TextView) convertView.findViewById(R.id.snap_titleView);
            holder.numView = (TextView) convertView.findViewById(R.id.snap_numView);
            holder.statusView = (ImageView) convertView.findViewById(R.id.snap_statusView);
            holder.zanWuLayout = (LinearLayout) convertView.findViewById(R.id.snap_zanWuLayout);
            holder.contentPart = (RelativeLayout) convertView.findViewById(R.id.snap_contentPart);

            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (SnapAdapter.SnapViewHolder) convertView.getTag();
        }
        if (showNoContent) {
            PrintLog.printDebug("singlePic","----显示暂无内容 ---");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context),noContentViewHeight);
            holder.zanWuLayout.setLayoutParams(layoutParams);
            holder.zanWuLayout.setVisibility(View.VISIBLE);
            holder.contentPart.setVisibility(View.GONE);
        } else {
            // Both visibilities are set in each branch because a recycled row may come from the
            // other state.
            holder.zanWuLayout.setVisibility(View.GONE);
            holder.contentPart.setVisibility(View.VISIBLE);
            Snap item = (Snap) getItem(position);
            holder.titleView.setText(item.getSnapTitle());
            holder.numView.setText(item.getSnapNum());
            String status = item.getSnapStatus();
            // Each of the three known status strings picks its own badge icon; any other value
            // sets none.
            if ("notStart".equals(status)) {
                holder.statusView.setImageResource(R.mipmap.ic_pklist_weikaishi);
            } else if ("processing".equals(status)) {
                holder.statusView.setImageResource(R.mipmap.ic_pklist_jinxiangzhong);
            } else if ("end".equals(status)) {
                holder.statusView.setImageResource(R.mipmap.ic_pklist_yijieshu);
            }
            // The banner spans the screen at a 2:1 ratio: a 1080-pixel-wide screen gives a 1080 by
            // 540 image.
            ViewGroup.LayoutParams viewGroup = holder.imgView.getLayoutParams();
            viewGroup.width = CommonUtils.getScreenWidth(context);
            viewGroup.height = viewGroup.width / 2;
            holder.imgView.setLayoutParams(viewGroup);
            if (!CommonUtils.isEmpty(item.getSnapImg())) {
                // RGB_565 decoding uses two bytes per pixel instead of four, and the same default
                // image stands in while loading and on error.
                Picasso.with(context)
                        .load(item.getSnapImg())
                        .placeholder(R.mipmap.indexad_bg)
                        .error(R.mipmap.indexad_bg)
                        .config(Bitmap.Config.RGB_565)
                        .into(holder.imgView);
            } else {
                // Cancelling a pending load stops a recycled row from receiving the previous
                // item's image after the default is set.
                Picasso.with(context).cancelRequest(holder.imgView);
                holder.imgView.setImageResource(R.mipmap.indexad_bg);
            }
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }


}
