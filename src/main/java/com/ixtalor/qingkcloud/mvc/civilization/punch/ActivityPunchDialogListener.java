/*
 * Handles the two buttons of the activity punch dialog. On confirm it shows loading and then
 * either submits the punch at once with an empty image id string, when the activity has no images,
 * or starts a new thread running PunchUploadTask, which uploads them. The activity's punchDialog
 * field is shared state: both buttons dismiss it and set it to null. The listener reads everything
 * from the activity at click time and keeps no state of its own.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.ixtalor.qingkcloud.general.commonview.PunchDialog;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.Date;

/**
 * 打卡会话框监听器
 */
class ActivityPunchDialogListener implements PunchDialog.PunchDialogListener {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    ActivityPunchDialogListener(ActivityPunchActivity activity) {
        // Only the activity is kept, so location, point, formatter and image list are taken as
        // they are when a button is pressed.
        this.activity = activity;
    }


    /**
     * 取消时
     */
    @Override
    public void onCancel() {

        /**
         * 对话框存在时关闭并释放
         */
        if (this.activity.punchDialog != null) {
            // The null check lets either button run when the dialog has already been cleared;
            // dismiss must come before the field is cleared, since the reference is lost
            // afterwards.
            this.activity.punchDialog.dismiss();
            this.activity.punchDialog = null;
        }
    }


    /**
     * 确认时
     */
    @Override
    public void onConfirm() {

        /**
         * 显示加载
         */
        this.activity.showLoading();

        /**
         * 判断是否是空对象
         */
        if (EmptyUtils.isEmpty(this.activity.imgBeanList)) {

            /**
             * 无图片时直接提交打卡
             */
            this.activity.model.punchActivitySubmit(this.activity.actId, this.activity.myLocation.getAddrStr(), this.activity.myPoint.longitude + "", this.activity.myPoint.latitude + "", this.activity.formatter.format(new Date()), "");

        } else {

            /**
             * 有图片时在子线程上传
             */
            new Thread(new PunchUploadTask(this)).start();
        }

        /**
         * 判断是否是空对象
         */
        if (this.activity.punchDialog != null) {
            // The dialog is closed only after the submit call or the upload thread has been
            // started, so the upload does not wait for it.
            this.activity.punchDialog.dismiss();
            this.activity.punchDialog = null;
        }
    }


}
