/*
 * Binds announcement items to rows of a pull-to-refresh list, reusing each row's views through a
 * holder kept in the row's tag. Item data, the list size and the more-pages flag come from the
 * base adapter; this class only fills in the title and creation time and decides which divider and
 * footer views each row shows.
 */
package com.ixtalor.qingkcloud.mvc.announcement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 公告列表适配器
 */
public class AnnAdapter extends IPullToRefreshListAdapter<Announcement> {

    public AnnAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated, its
        // child views are looked up once and cached in the tag, and its sizes are scaled by
        // AutoUtils; recycled rows skip all of this.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ann_list_layout, null);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.annList_annTitle);
            holder.timeTextView = (TextView) convertView.findViewById(R.id.annList_annTime);
            holder.dividerView = convertView.findViewById(R.id.annList_fenge);
            holder.bottomView = convertView.findViewById(R.id.ann_bottom);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Announcement ann = getItem(position);
        // Every branch sets both views explicitly because a recycled row may still carry another
        // position's visibility. With 10 items, only position 9 hides its divider, and it shows
        // the footer only when isHaveMore is false.
        if (position == viewList.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
            if (isHaveMore) {
                holder.bottomView.setVisibility(View.GONE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.GONE);
        }
        holder.titleTextView.setText(ann.getAnnouncementName());
        holder.timeTextView.setText(ann.getCreateTime());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView titleTextView;
        TextView timeTextView;
        View dividerView;
        View bottomView;
    }

}
