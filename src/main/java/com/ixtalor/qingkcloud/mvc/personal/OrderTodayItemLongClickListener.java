/*
 * Handles a long press on a row of the today list. It asks OrderActivity to show its dialog for
 * that position in todayList, with list code 0.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表长按事件
 */
class OrderTodayItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final OrderActivity orderActivity;

    OrderTodayItemLongClickListener(OrderActivity orderActivity){
        this.orderActivity=orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.orderActivity.showDialog(this.orderActivity.todayList, position, 0);
        // Returning true consumes the long press, so the plain item click is not also dispatched.
        return true;
    }
}
