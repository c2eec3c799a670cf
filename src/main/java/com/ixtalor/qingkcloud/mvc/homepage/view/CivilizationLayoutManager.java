/*
 * Linear layout manager for the civilization recommendation list that keeps the given orientation
 * and reverse flag but always reports that vertical scrolling is impossible.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class CivilizationLayoutManager extends LinearLayoutManager {

    final IndexCivilizationRecommendView view;

    CivilizationLayoutManager(IndexCivilizationRecommendView indexCivilizationRecommendView, Context context, int horizontal, boolean b) {
        super(context, horizontal, b);
        this.view = indexCivilizationRecommendView;
    }

    @Override
    public boolean canScrollVertically() {
        //竖直方向不可滾動
        return false;
    }
}
