/*
 * Moves the single selection of a HotHeadAdapter to the clicked ImgBean. It clears the old item's
 * selected flag, marks the new one, and redraws the list.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ImgBean;

class HotHeadClickListener implements View.OnClickListener {
    final HotHeadAdapter adapter;
    final ImgBean bean;

    HotHeadClickListener(HotHeadAdapter adapter, ImgBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // currentCheck is null until something has been selected, hence the check.
        if (adapter.currentCheck != null) {
            adapter.currentCheck.setSelected(false);
        }
        adapter.currentCheck = bean;
        adapter.currentCheck.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
