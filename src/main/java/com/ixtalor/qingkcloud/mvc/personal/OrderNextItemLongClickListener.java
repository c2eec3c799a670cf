/*
 * Handles a long press on a row of the next list. It asks OrderActivity to show its dialog for
 * that position in nextList, with list code 2.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表长按事件
 */
class OrderNextItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final OrderActivity orderActivity;

    OrderNextItemLongClickListener(OrderActivity orderActivity){
        this.orderActivity=orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.orderActivity.showDialog(this.orderActivity.nextList, position, 2);
        // Returning true consumes the long press, so the plain item click is not also dispatched.
        return true;
    }
}
