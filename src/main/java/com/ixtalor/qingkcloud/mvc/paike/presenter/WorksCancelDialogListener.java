/*
 * Click listener for the delete dialog's cancel button. It does nothing itself, and the
 * AlertDialog button click already dismisses the dialog.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.DialogInterface;

/**
 * Description :删除dialog取消按钮监听器
 */
class WorksCancelDialogListener implements DialogInterface.OnClickListener{
    final WorksDetailTopPresenter presenter;

    WorksCancelDialogListener(WorksDetailTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
