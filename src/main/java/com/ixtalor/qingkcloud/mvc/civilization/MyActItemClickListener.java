/*
 * Opens the activity detail page for a tapped row of the user's activity list in
 * MyActListFragment, routing to activityInfo with the row's activity id as activityKey.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;
import java.util.Map;

class MyActItemClickListener implements OnItemClickListener {

    final MyActListFragment fragment;

    MyActItemClickListener(MyActListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyActListBean item = (MyActListBean) adapter.getItem(position);
        // A null item produces no navigation; the fragment's mContext is the launching context.
        if (item != null) {
            Map<String, String> param = new HashMap<>();
            param.put("activityKey", item.getActId());
            PageRouter.navigate(fragment.mContext, "activityInfo", param, true);
        }
    }
}
