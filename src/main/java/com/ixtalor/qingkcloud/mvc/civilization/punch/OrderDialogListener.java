/*
 * Handles the two buttons of the order punch dialog. Confirm picks a punch type from the
 * activity's isStart flag, "1" for the start punch and "2" otherwise. It then shows loading and
 * calls punchOrderSubmit with the order id, the address and the current time from the activity's
 * formatter. The longitude and latitude are joined into one string, for example 116.4 and 39.9
 * become "116.4,39.9". Both buttons dismiss the shared punchDialog and set it to null.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.ixtalor.qingkcloud.general.commonview.PunchDialog;

import java.util.Date;

/**
 * 订单会话框监听器
 */
class OrderDialogListener implements PunchDialog.PunchDialogListener {


    /**
     * 订单活动界面
     */
    final OrderPunchActivity activity;


    /**
     * 订单会话框监听器
     *
     * @param activity 订单活动界面
     */
    OrderDialogListener(OrderPunchActivity activity) {
        // State is read from the activity when a button is pressed, not copied here.
        this.activity = activity;
    }


    /**
     * 取消
     */
    @Override
    public void onCancel() {

        /**
         * 判断是否存在
         */
        if (this.activity.punchDialog != null) {

            /**
             * 取消
             */
            this.activity.punchDialog.dismiss();

            /**
             * 释放
             */
            this.activity.punchDialog = null;
        }
    }


    /**
     * 订单确认
     */
    @Override
    public void onConfirm() {

        /**
         * 类型，开始打卡为1，否则为2
         */
        String type = "1";

        /**
         * 非开始打卡时
         */
        if (!this.activity.isStart) {

            /**
             * 修改类型
             */
            type = "2";
        }

        /**
         * 显示加载
         */
        this.activity.showLoading();

        /**
         * 提交订单打卡
         */
        this.activity.model.punchOrderSubmit(this.activity.orderId, this.activity.myLocation.getAddrStr(), this.activity.myPoint.longitude + "," + this.activity.myPoint.latitude, this.activity.formatter.format(new Date()), type);

        /**
         * 判断是否是空对象
         */
        if (this.activity.punchDialog != null) {

            /**
             * 隐藏会话框
             */
            this.activity.punchDialog.dismiss();

            /**
             * 释放
             */
            this.activity.punchDialog = null;
        }
    }


}
