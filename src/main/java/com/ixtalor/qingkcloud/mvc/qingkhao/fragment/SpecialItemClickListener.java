/*
 * Opens the subject detail page for a tapped row of SpecialFragment, passing that row's subject
 * key as subjectId. If the list or the item at that position is null, it does nothing.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.bean.QkhSpecialBean;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.SpecialListAdapter;

import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class SpecialItemClickListener implements SpecialListAdapter.SpecialClickListener {
    final SpecialFragment fragment;

    SpecialItemClickListener(SpecialFragment specialFragment) {
        this.fragment = specialFragment;
    }

    @Override
    public void onItemClick(int i) {
        if(fragment.data == null||fragment.data.get(i)==null){
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The row index from the adapter is used directly as an index into the fragment's data
        // list.
        hashMap.put("subjectId", fragment.data.get(i).getSubjectKey());
        PageRouter.openPage(fragment.getContext(), "subjectDetailPage", hashMap, true);
    }
}
