package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

/**
 * Confirm button of the unbind dialog for one account.
 */
class UnbindConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 外部类引用
     */
    final BindZhangHaoActivity activity;
    /**
     * 账号
     */
    final String account;

    /**
     * 构造函数
     * @param activity 外部类引用
     * @param account 账号
     */
    UnbindConfirmListener(BindZhangHaoActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    /**
     * 单击事件
     *
     * @param dialog 对话框
     * @param which  控件
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The unbind request is started before the dialog is dismissed.
        activity.unbind(account);
        dialog.dismiss();
    }
}
