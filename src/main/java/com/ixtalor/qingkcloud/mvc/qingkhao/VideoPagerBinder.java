/*
 * Receives the view a VideoFragment reports and registers it with the activity's view pager under
 * the page position fixed when this binder was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;

class VideoPagerBinder implements VideoFragment.VideoPagerListener {
    final QkhDetailsActivity activity;
    final int position;

    VideoPagerBinder(QkhDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void setVideoPager(View view) {
        activity.viewPager.setObjectForPosition(view, position);
    }
}
