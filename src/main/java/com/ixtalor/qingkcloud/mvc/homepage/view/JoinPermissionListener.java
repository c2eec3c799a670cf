/*
 * Called back when the permission check started by HeadBarJoinClickListener is allowed. It starts
 * JoinActivity from the head bar's context, setting page_from to circleDetailPage in the intent.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;

import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

/**
 * 申请权限监听
 */
class JoinPermissionListener implements CheckPerModel.PermissonListener {
    final HeadBarJoinClickListener clickListener;

    JoinPermissionListener(HeadBarJoinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void allowPermisson() {
        Intent intent = new Intent(clickListener.headBar.mContext, JoinActivity.class);
        intent.putExtra("page_from", "circleDetailPage");
        clickListener.headBar.mContext.startActivity(intent);

    }
}
