/*
 * Forwards a click on a recommend list item to RecommendListAdapter's multi-click listener, along
 * with the row position and the bean captured at creation.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.QkhRecommendBean;

class RecommendThreeImageClickListener implements View.OnClickListener {
    final RecommendListAdapter adapter;
    final int position;
    final QkhRecommendBean bean;

    RecommendThreeImageClickListener(RecommendListAdapter adapter, int position, QkhRecommendBean bean){
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time and skipped when null; the fixed code 5 is
        // passed as the third argument.
        if (adapter.multiClickListener != null){
            adapter.multiClickListener.onClick(position,bean,5);
        }
    }
}
