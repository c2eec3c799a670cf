/*
 * Opens the activity detail page when a row of the activity list is tapped, passing the tapped
 * bean's activity id under the key activityKey to PageRouter on the activityInfo route.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;
import java.util.Map;

class ActListItemClickListener implements OnItemClickListener {

    final CivilizationActListActivity activity;

    ActListItemClickListener(CivilizationActListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendCivilizationBean item = (RecommendCivilizationBean) adapter.getItem(position);
        // A null item is ignored, so no navigation happens for it.
        if (item != null) {
            Map<String, String> param = new HashMap<>();
            param.put("activityKey", item.getActId());
            PageRouter.navigate(activity.mContext, "activityInfo", param, true);
        }
    }
}
