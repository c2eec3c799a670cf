/*
 * When the tip is tapped, it is hidden and the program list is refreshed, so the announced
 * messages appear.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

class ProgramTipsClickListener implements View.OnClickListener {
    final LiveProgramPresenter presenter;

    ProgramTipsClickListener(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.tipsPart.setVisibility(View.GONE);
        presenter.refreshListData();
    }
}
