/*
 * Opens the news detail page for a tapped list row, passing the item's news id under the key
 * newsID through the page router. Rows whose item is null or has an empty news id do nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final DiscoveryFragment fragment;

    NewsItemClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        PrintLog.printDebug("DiscoveryFragment", "点击跳转到资讯详情页面---");
        // The row's item comes from the ListView itself, so the position passed in is used as
        // given.
        DiscoverBean item = (DiscoverBean) parent.getItemAtPosition(position);
        // Items with a null or empty news id are skipped, so tapping them does nothing.
        if (item != null && item instanceof DiscoverBean
                && !CommonUtils.isEmpty(item.getNewsId())) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("newsID", item.getNewsId());
            // Uses the fragment's mActivity, which is set only while the fragment is attached to a
            // BaseActivity.
            PageRouter.openPage(fragment.mActivity, "newsDetail", map, true);
        }
    }
}
