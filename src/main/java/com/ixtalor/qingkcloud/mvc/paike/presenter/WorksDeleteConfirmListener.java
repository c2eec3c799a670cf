/*
 * Click listener for the delete dialog's confirm button. which is ignored, so any click calls
 * deleteWorks on the presenter.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.DialogInterface;

/**
 * Description : 删除dialog确认按钮监听器
 */
class WorksDeleteConfirmListener implements DialogInterface.OnClickListener{
    final WorksDetailTopPresenter presenter;

    WorksDeleteConfirmListener(WorksDetailTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.deleteWorks();
    }
}
