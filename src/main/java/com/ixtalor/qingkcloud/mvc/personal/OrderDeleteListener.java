/*
 * Confirm handler for deleting one order in OrderActivity. It drops the order's key from the
 * "orderInfos" preferences and removes the item from the tab's list. It then refreshes the adapter
 * matching tabType (0 today, 1 tomorrow, 2 later) and hides that tab's section once its list is
 * empty. When all three sections are hidden it calls doNoOrderWork. The removal shows on screen
 * only if orders is the same list the matching adapter displays.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerTip;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

/**
 * position and tabType are fixed at construction, so each dialog is bound to one item in one tab.
 */
class OrderDeleteListener implements DialogInterface.OnClickListener {
    /**
     * 外部类引用
     */
    final OrderActivity activity;
    /**
     * 当前标签页中的列表数据
     */
    final List orders;
    /**
     * 当前位置
     */
    final int position;
    /**
     * 页码标签
     */
    final int tabType;

    /**
     * 构造函数
     * @param activity      外部类引用
     * @param orders        当前标签页中的列表数据
     * @param position      当前位置
     * @param tabType       页码标签
     */
    OrderDeleteListener(OrderActivity activity, List orders, int position, int tabType) {
        this.activity = activity;
        this.orders = orders;
        this.position = position;
        this.tabType = tabType;
    }

    /**
     * 单击事件
     * @param dialog 对话框
     * @param which 所选单元
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //删除
        SharedPreferences settings = activity.getSharedPreferences("orderInfos", 0);
        SharedPreferences.Editor editor = settings.edit();
        // The key is "order_" plus the CustomeTipId of the item at position; the put and the
        // remove act on the same key within one edit.
        editor.putString("order_" + ((CustomerTip) orders.get(position)).getCustomeTipId(), "");
        editor.remove("order_" + ((CustomerTip) orders.get(position)).getCustomeTipId());
        PrintLog.printError("OrderActivity", "要删除的想 ：order_" + ((CustomerTip) orders.get(position)).getCustomeTipId());
        // commit writes synchronously, so the key is gone from storage before the list and views
        // change.
        editor.commit();
        dialog.dismiss();
        // The item is removed only after its id has been read for the key, because remove shifts
        // the later items down by one.
        orders.remove(position);

        // Only the adapter for the current tab is notified; a null adapter for that tab means no
        // refresh here.
        if (activity.adapterToday != null && tabType == 0) {
            activity.adapterToday.notifyDataSetChanged();
        } else if (activity.adapterTom != null && tabType == 1) {
            activity.adapterTom.notifyDataSetChanged();
        } else if (activity.adapterNext != null && tabType == 2) {
            activity.adapterNext.notifyDataSetChanged();
        }
        // For example, deleting the only today order (tabType 0) empties the list and hides
        // orderTodayPart.
        if (orders.isEmpty() && tabType == 0) {
            activity.orderTodayPart.setVisibility(View.GONE);
        } else if (orders.isEmpty() && 1 == tabType) {
            activity.orderTomorrowPart.setVisibility(View.GONE);
        } else if (orders.isEmpty() && 2 == tabType) {
            activity.orderLaterPart.setVisibility(View.GONE);
        }

        // doNoOrderWork runs only when all three sections are GONE, whichever tab the deletion
        // came from.
        if (activity.orderTodayPart.getVisibility() == View.GONE
                && activity.orderTomorrowPart.getVisibility() == View.GONE
                && activity.orderLaterPart.getVisibility() == View.GONE) {
            activity.doNoOrderWork();
        }
    }
}
