/*
 * Handles a tap on a cell of the month grid. It shows the loading tip over the layout, highlights
 * the tapped position, empties the layout's program list and requests programs for the month
 * string at that position in the captured list.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import java.util.ArrayList;
import java.util.List;

class MonthItemClickListener implements AdapterView.OnItemClickListener {
    final VideoDetailInfoLayout layout;
    final List months;

    MonthItemClickListener(VideoDetailInfoLayout videoDetailInfoLayout, List list) {
        this.layout = videoDetailInfoLayout;
        this.months = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.layout.loadedtip.setVisibility(View.VISIBLE);
        if (this.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.layout.myContext).showLoadingView(true, this.layout.loadedtip);
        }

        this.layout.months.refreshView(position);
        // The old month's programs are dropped before the new month's request is sent.
        this.layout.programList = new ArrayList();
        this.layout.getProgramListByMonth((String) this.months.get(position));
    }
}
