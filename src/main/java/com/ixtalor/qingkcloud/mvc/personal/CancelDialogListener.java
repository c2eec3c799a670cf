package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog. The activity reference is kept but never read.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * 外部类引用
     */
    final BindZhangHaoActivity activity;

    /**
     * 构造函数
     * @param activity 外部类引用
     */
    CancelDialogListener(BindZhangHaoActivity activity) {
        this.activity = activity;
    }

    /**
     * 单击事件
     *
     * @param dialog 对话框
     * @param which  控件
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
