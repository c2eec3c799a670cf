/*
 * Handles a tap on a day in the broadcast schedule list: it hides the empty notice, marks the
 * chosen day and requests that day's programs through the owning DetailInfoLayout.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class BroadcastDayClickListener implements AdapterView.OnItemClickListener {
    final DetailInfoLayout owner;

    BroadcastDayClickListener(DetailInfoLayout i) {
        owner = i;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int item, long l) {
        owner.liveVideoBroadcastEmpty.setVisibility(View.GONE);
        owner.months.refreshView(item);
        owner.broadcastAdapter.setDays(item);
        // Puts the current calendar year from the device clock and a hyphen in front of the
        // selected day's text.
        owner.broadcastAdapter.setDateTime(Calendar.getInstance().get(Calendar.YEAR) + "-" + owner.broadcatDays.get(item));
        owner.getProgramBroadcastByDay(owner.broadcatDays.get(item));
        owner.lastMonthRequest = owner.broadcatDays.get(item);
    }
}
