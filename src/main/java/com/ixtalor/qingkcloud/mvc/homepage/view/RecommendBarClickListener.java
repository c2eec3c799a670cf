/*
 * Moves the recommend bar to its next page on each click by incrementing spotPage, then calls
 * refreshData.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

class RecommendBarClickListener implements View.OnClickListener {
    final IndexRecommendBar bar;

    RecommendBarClickListener(IndexRecommendBar bar) {
        this.bar=bar;
    }

    @Override
    public void onClick(View v) {
        bar.spotPage = bar.spotPage + 1;
        bar.refreshData();
    }

}
