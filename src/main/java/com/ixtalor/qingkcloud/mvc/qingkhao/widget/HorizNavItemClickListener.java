/*
 * Handles taps on a navigation entry. The tapped item's component key and title go to PageRouter
 * as the componentId and targetName arguments for the newsList page.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;

import java.util.HashMap;

class HorizNavItemClickListener implements OnItemClickListener {
    final HorizNavigationView navView;
    final Context context;

    HorizNavItemClickListener(HorizNavigationView navView, Context context) {
        this.navView = navView;
        this.context = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HorizNavigationBean bean = (HorizNavigationBean) adapter.getItem(position);
        // A position with no item yields null, and the tap is then ignored.
        if (bean == null) return;
        if (bean != null){
            HashMap<String,String> args = new HashMap<String, String>();
            // The key and title come from the adapter's own item, so they match what is displayed
            // at the tapped position.
            args.put("componentId", bean.getAppComponentKey());
            args.put("targetName", bean.getTitle());
            PageRouter.buildUrl(context, "newsList", args, true);
        }
    }
}
