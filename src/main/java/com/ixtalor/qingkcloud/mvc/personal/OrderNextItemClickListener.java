/*
 * Forwards a tap on a row of the next list to OrderActivity.onItemSkip. It passes the CustomerTip
 * that the adapter holds at the tapped position.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CustomerTip;

/**
 * 列表点击事件
 */
class OrderNextItemClickListener implements AdapterView.OnItemClickListener {
    final OrderActivity orderActivity;

    OrderNextItemClickListener(OrderActivity orderActivity){
        this.orderActivity=orderActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's adapter to hold CustomerTip items. Any other type throws
        // ClassCastException.
        CustomerTip item = (CustomerTip) parent.getItemAtPosition(position);
        this.orderActivity.onItemSkip(item);
    }
}
