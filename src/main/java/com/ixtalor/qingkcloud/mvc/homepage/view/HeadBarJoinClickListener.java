/*
 * On click, runs a "topic" permission check through CheckPerModel. When permission is allowed,
 * JoinPermissionListener opens the join page from the head bar's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;

/**
 * 顶栏按钮点击方法类
 */
class HeadBarJoinClickListener implements View.OnClickListener {
    final HeadBarView headBar;

    HeadBarJoinClickListener(HeadBarView headBar) {
        this.headBar = headBar;
    }

    @Override
    public void onClick(View v) {
        CheckPerModel checkModel = new CheckPerModel(headBar.mContext, new JoinPermissionListener(this));
        checkModel.checkPermissons("topic");
    }

}
