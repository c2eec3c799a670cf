/*
 * List adapter for a popup that shows each VideoBean as a row with its play time and video name,
 * and it reuses recycled rows through a tagged view holder.
 */
package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class VideoPopupWindowAdapter extends IPullToRefreshListAdapter<VideoBean> {
    static class PopupViewHolder {
        TextView playTime;
        TextView videoName;

        PopupViewHolder() {
        }
    }

    public VideoPopupWindowAdapter(Context ctx) {
        super(ctx);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.historylistcell, null);
            holder = new PopupViewHolder();
            holder.playTime = (TextView) convertView.findViewById(R.id.playtime);
            holder.videoName = (TextView) convertView.findViewById(R.id.videoname);
            convertView.setTag(holder);
        } else {
            holder = (PopupViewHolder) convertView.getTag();
        }
        VideoBean bean = (VideoBean) this.viewList.get(position);
        AutoUtils.auto(convertView);
        // A null item is skipped, so the row keeps whatever text its recycled view last showed.
        if (bean != null) {
            holder.playTime.setText(bean.getPlayTime());
            holder.videoName.setText(bean.getVideoName());
        }
        // 3 is Gravity.LEFT, applied on every call.
        holder.videoName.setGravity(3);
        return convertView;
    }

    /**
     * IDs are positions, so they change when items move.
     */
    public long getItemId(int position) {
        return (long) position;
    }
}
