/*
 * Negative-button handler for the delete dialog whose click handler is empty, so pressing the
 * button triggers no action on the presenter.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener
{
    final TopicDetailPresenter presenter;

    DialogCancelListener(TopicDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {}

}
