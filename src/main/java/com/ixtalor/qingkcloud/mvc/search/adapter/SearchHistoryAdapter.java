/*
 * Renders past search strings as a list, one title per row from the base adapter's items. Row
 * views are reused through a holder kept in the view's tag, and the divider is hidden under the
 * last row only.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchHistoryAdapter extends IPullToRefreshListAdapter<String> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        // A new row is inflated with its children looked up once and stored as the tag; later
        // calls for a reused view take them back through getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_history_layout, null);
            holder = new HistoryViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.searchHistory_annTitle);
            holder.dividerView = convertView.findViewById(R.id.searchHistory_listDivider);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        String title = getItem(position);
        // With three items, position 2 hides the divider while positions 0 and 1 show it; both
        // branches set visibility because a reused view keeps whatever state its last row left.
        if (position == viewList.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(title);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class HistoryViewHolder {
        TextView titleView;
        View dividerView;
    }
}
