/*
 * Opens the organization detail page when a row of an organization ranking is tapped; taps in
 * rankings of any other type do nothing.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.RankActBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行list条目跳转
 */
class RankListItemClickListener implements OnItemClickListener {
    final RankListFragment rankListFragment;

    RankListItemClickListener(RankListFragment rankListFragment) {
        this.rankListFragment = rankListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The fragment's type must equal "org" exactly; the tapped row's orgId is then passed to
        // the organizationInfo route.
        if (rankListFragment.type.equals("org")) {//志愿者组织跳转到组织详情
            RankActBean bean = (RankActBean) adapter.getItem(position);
            Map<String, String> params = new HashMap<>();
            params.put("orgId", bean.getOrgId());
            PageRouter.route(rankListFragment.mContext, "organizationInfo", params, true);
        }
    }
}
