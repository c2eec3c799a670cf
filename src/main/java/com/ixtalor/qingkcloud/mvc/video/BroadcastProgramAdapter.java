/*
 * Renders each broadcast schedule entry as a list row with its air time, program name and a status
 * label. Entries come from getItem on the base adapter, which reads whatever list was last set on
 * it. The label is shown only for an entry flagged as airing now or airing next, and it is removed
 * for every other entry.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

class BroadcastProgramAdapter extends IPullToRefreshListAdapter<BroadcastProgramRealation> {
    public BroadcastProgramAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // convertView is ignored and a new row is inflated on every call, so no view state carries
        // over between rows.
        View itemView = inflater.inflate(R.layout.program_list_item_in_player, null);
        TextView liveTime = (TextView) itemView.findViewById(R.id.liveTime);
        TextView liveName = (TextView) itemView.findViewById(R.id.liveName);
        TextView livePlayStatus = (TextView) itemView.findViewById(R.id.livePlayStatus);
        BroadcastProgramRealation bp = getItem(position);
        liveName.setText(bp.getProgramName());
        liveTime.setText(bp.getLiveTime());
        // The flags are strings that must equal exactly "true"; null or any other value counts as
        // false. The airing-now check runs first, so an entry flagged both now and next gets the
        // now-playing text.
        if ("true".equals(bp.getIsNowBroadcast())) {
            livePlayStatus.setText("正在播放");
            livePlayStatus.setVisibility(View.VISIBLE);
        } else {
            if ("true".equals(bp.getIsNextBroadcast())) {
                livePlayStatus.setText("即将播放");
                livePlayStatus.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the label takes no space in rows that have no
                // status.
                livePlayStatus.setVisibility(View.GONE);
            }
        }
        return itemView;
    }
}
