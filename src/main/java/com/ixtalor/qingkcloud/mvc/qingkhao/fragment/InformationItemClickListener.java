/*
 * Handles taps in the information list by reading the tapped record from the owning
 * InformationFragment's data list and routing to "newsDetail" with its microblog key under
 * "newsID".
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.InformationListAdapter;

import java.util.HashMap;
import java.util.Map;

class InformationItemClickListener implements InformationListAdapter.InformationListener {
    final InformationFragment informationFragment;

    InformationItemClickListener(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onItemClickList(int position) {
        // No route is opened when the list is null or the tapped slot is null.
        if (informationFragment.data == null || informationFragment.data.get(position) == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("newsID", informationFragment.data.get(position).getMicroblogKey());
        PageRouter.openPage(informationFragment.getContext(), "newsDetail", map, true);
    }
}
