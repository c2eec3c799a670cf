/*
 * Runs once the permission check passes. It opens JoinActivity for a result with request code 5,
 * tagged with page_from "recomTopicList", and casts the presenter's context to BaseActivity to do
 * so.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Intent;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

class RecomPermissionListener implements CheckPerModel.PermissonListener
{
    final RecomListPresenter presenter;

    RecomPermissionListener(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void allowPermisson()
    {
        Intent intent = new Intent(presenter.context,JoinActivity.class);
        intent.putExtra("page_from","recomTopicList");
        ((BaseActivity)presenter.context).startActivityForResult(intent, 5);
    }
}
