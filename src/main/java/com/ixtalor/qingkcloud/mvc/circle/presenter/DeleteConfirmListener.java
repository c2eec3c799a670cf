/*
 * Positive-button handler for the delete confirmation dialog. A click asks the topic detail
 * presenter to delete the topic, and the button index is ignored.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final TopicDetailPresenter presenter;

    DeleteConfirmListener(TopicDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i)
    {
        this.presenter.deleteTopic();
    }
}
