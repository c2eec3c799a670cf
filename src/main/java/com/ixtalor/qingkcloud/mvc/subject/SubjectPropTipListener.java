package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.PropTipListener;

class SubjectPropTipListener implements PropTipListener {
    final SubjectDetailActivity activity ;

    SubjectPropTipListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void showPropTip() {
        activity.propView.setVisibility(View.VISIBLE);
        activity.playVideoView.showXiaoXiTiXing(View.VISIBLE);
    }

    @Override
    public void hidePropTip() {
        activity.propView.setVisibility(View.GONE);
        activity.playVideoView.showXiaoXiTiXing(View.GONE);
    }
}
