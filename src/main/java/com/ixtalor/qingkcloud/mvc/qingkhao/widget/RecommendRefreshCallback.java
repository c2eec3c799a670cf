/*
 * Reloads the recommendation list of a QKHRecommendView whenever QkhConcerBroadcast calls fresh;
 * registerBroadcast installs it.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import com.ixtalor.qingkcloud.mvc.qingkhao.QkhConcerBroadcast;

class RecommendRefreshCallback implements QkhConcerBroadcast.RereshCallback {
    final QKHRecommendView recommendView;

    RecommendRefreshCallback(QKHRecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void fresh() {
        recommendView.requestData();
    }
}
