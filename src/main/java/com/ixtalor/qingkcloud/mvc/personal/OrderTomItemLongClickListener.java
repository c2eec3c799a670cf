/*
 * Handles a long press on a row of the tom list. It asks OrderActivity to show its dialog for that
 * position in tomList, with list code 1.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

class OrderTomItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final OrderActivity orderActivity;

    OrderTomItemLongClickListener(OrderActivity orderActivity){
        this.orderActivity=orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.orderActivity.showDialog(this.orderActivity.tomList, position, 1);
        // Returning true consumes the long press, so the plain item click is not also dispatched.
        return true;
    }
}
