/*
 * Handles a tap on a month cell in the grid that ProgramListCallback builds, and it reaches the
 * layout through that callback. It shows the loading tip, highlights the tapped position and
 * requests programs for that month's string.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import java.util.List;

class MonthListClickListener implements AdapterView.OnItemClickListener {
    final List months;
    final ProgramListCallback outer;

    MonthListClickListener(ProgramListCallback outer, List list) {
        this.outer = outer;
        this.months = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.outer.layout.loadedtip.setVisibility(View.VISIBLE);
        if (this.outer.layout.myContext instanceof BaseDetailActivity) {
            ((BaseDetailActivity) this.outer.layout.myContext).showLoadingView(true, this.outer.layout.loadedtip);
        }

        this.outer.layout.months.refreshView(position);
        // programList is not cleared here, which differs from MonthItemClickListener.
        this.outer.layout.getProgramListByMonth((String) this.months.get(position));
    }
}
