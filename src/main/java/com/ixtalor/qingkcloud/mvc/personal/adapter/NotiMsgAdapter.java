/*
 * Renders notification messages, each row showing a time, a title and the content. Consecutive
 * messages with the same creation time share one visible time label. Titles of "goods" messages
 * get a fixed orange color, and all others are black.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

public class NotiMsgAdapter extends IPullToRefreshListAdapter<NotificationMessage> {
    private static final  String TAG = "NotiMsgAdapter";


    public NotiMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int arg0) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        NotiMsgHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notimsg_itemlayout, null);
            holder = new NotiMsgHolder();
            holder.timeView = (TextView) convertView.findViewById(R.id.msg_timeView);
            holder.titleView = (TextView) convertView.findViewById(R.id.msg_titleView);
            holder.contentView = (TextView) convertView.findViewById(R.id.msg_contentView);
            convertView.setTag(holder);
        } else {
            holder = (NotiMsgHolder) convertView.getTag();
        }
        NotificationMessage msg = (NotificationMessage) getItem(position);
        NotificationMessage before = null;
        // Position 0 has no predecessor, so its time label is always shown.
        if (position > 0) {
            before = (NotificationMessage) getItem(position - 1);
        }
        // Only the directly previous item is compared. For times A, A, B, the labels are shown,
        // hidden, then shown. The previous item's createTime must be non-null for equals to be
        // called on it.
        if (before != null && before.getCreateTime().equals(msg.getCreateTime())) {
            holder.timeView.setVisibility(View.GONE);
        } else {
            holder.timeView.setVisibility(View.VISIBLE);
        }
        holder.timeView.setText(msg.getCreateTime());
        holder.titleView.setText(msg.getTitle());
        // Putting the literal first means a null type falls through to black without throwing.
        if("goods".equals(msg.getType())){
            holder.titleView.setTextColor(Color.parseColor("#ff800f"));
        }else{
            // Resetting to black is needed because a recycled row may still carry the orange from
            // an earlier goods message.
            holder.titleView.setTextColor(Color.BLACK);
        }

        holder.contentView.setText(msg.getContent());
        return convertView;

    }

    static class NotiMsgHolder {
        TextView timeView;
        TextView titleView;
        TextView contentView;

    }


}
