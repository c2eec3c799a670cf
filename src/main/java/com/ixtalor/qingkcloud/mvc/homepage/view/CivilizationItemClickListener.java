/*
 * Opens the activity detail page for a tapped item in the civilization recommendation list. The
 * clicked position indexes the view's dataList, whose activity id is sent to the "activityInfo"
 * route as "activityKey".
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class CivilizationItemClickListener implements OnItemClickListener{

    final IndexCivilizationRecommendView view;

    CivilizationItemClickListener(IndexCivilizationRecommendView indexCivilizationRecommendView) {
        this.view = indexCivilizationRecommendView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The field and the parameter are both named view, so this.view is the recommendation
        // view. The position must be in range of dataList, which is assumed to match the adapter's
        // order.
        RecommendCivilizationBean data = this.view.dataList.get(position);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("activityKey", data.getActId());
        PageRouter.buildUrl(this.view.getContext(), "activityInfo", paramMap,true);
    }
}
