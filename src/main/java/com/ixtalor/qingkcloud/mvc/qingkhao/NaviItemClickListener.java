/*
 * Opens the news list page for the tapped horizontal navigation entry, passing its component key
 * and title, then closes the navigation activity.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class NaviItemClickListener implements OnItemClickListener {
    final AllHorNaviActivity activity;

    NaviItemClickListener(AllHorNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's own mBaseAdapter, not from the adapter argument; a
        // null item makes the tap do nothing.
        final HorizNavigationBean data = (HorizNavigationBean) activity.mBaseAdapter.getItem(position);
        if (data != null) {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("componentId", data.getAppComponentKey());
            paramMap.put("targetName", data.getTitle());
            PageRouter.openPage(activity.mContext, "newsList", paramMap, true);
            // Finished after opening the page, so going back skips this screen.
            activity.finish();
        }

    }
}
