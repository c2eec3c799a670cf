/*
 * Receives the view an InformationFragment reports and registers it with the activity's view pager
 * under the page position fixed when this binder was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;

class InformationPagerBinder implements InformationFragment.InformationPagerListener {
    final QkhDetailsActivity activity;
    final int position;

    InformationPagerBinder(QkhDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void setInformationPager(View view) {
        activity.viewPager.setObjectForPosition(view, position);
    }
}
