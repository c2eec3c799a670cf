/*
 * Handles the "view details" click on a row of SpecialListAdapter and passes the row position,
 * fixed at bind time, to the adapter's listener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

/**
 * 亲看号-专题列表
 */
class SpecialItemClickListener implements View.OnClickListener {
    final SpecialListAdapter adapter;
    final int position;

    SpecialItemClickListener(SpecialListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so a null listener makes the click a no-op.
        if (adapter.specialClickListener != null){
            adapter.specialClickListener.onItemClick(position);
        }
    }
}
