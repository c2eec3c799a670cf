/*
 * Opens QkhDetailsActivity for the tapped ranked item, passing its qkMark key, but only while the
 * owning view holds a RecommendBar.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhDetailsActivity;

class RecommendItemClickListener implements OnItemClickListener {
    final QKHRecommendView recommendView;
    final Context context;

    RecommendItemClickListener(QKHRecommendView recommendView, Context context) {
        this.recommendView = recommendView;
        this.context = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item at the tapped position supplies the key.
        QkmarkRankBean mBean = (QkmarkRankBean) adapter.getItem(position);
        String qkMarkKey = mBean.getQkMarkKey();
        // With no RecommendBar, as after the one-argument constructor, taps do nothing.
        if (recommendView.qkhaoRecommend != null){
            QkhDetailsActivity.startAcitivty(context,qkMarkKey);
        }
    }
}
