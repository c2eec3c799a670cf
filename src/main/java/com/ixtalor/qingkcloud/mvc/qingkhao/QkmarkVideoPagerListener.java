/*
 * Hands the view a VideoFragment reports to the search activity's view pager, which stores it
 * against this listener's fixed tab position.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;

class QkmarkVideoPagerListener implements VideoFragment.VideoPagerListener {
    final QkmarkContentSearchActivity activity;
    final int position;


    QkmarkVideoPagerListener(QkmarkContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setVideoPager(View object) {
        this.activity.viewPager.setObjectForPosition(object, this.position);
    }
}
