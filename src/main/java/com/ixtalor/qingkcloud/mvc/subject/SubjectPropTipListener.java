/*
 * Keeps two reminder indicators in step: the activity's propView and the player's own tip. Both
 * are shown together on the primary event and hidden together on the secondary event.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;

class SubjectPropTipListener implements TipVisibilityListener {
    final SubjectDetailActivity activity ;

    SubjectPropTipListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onPrimary() {
        // Both views are switched together so the reminder looks the same whether or not the
        // player view is covering the page.
        activity.propView.setVisibility(View.VISIBLE);
        activity.playVideoView.showXiaoXiTiXing(View.VISIBLE);
    }

    @Override
    public void onSecondary() {
        activity.propView.setVisibility(View.GONE);
        activity.playVideoView.showXiaoXiTiXing(View.GONE);
    }
}
