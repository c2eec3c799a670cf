/*
 * Opens the web page for a tapped choiceness search result. The tap position is looked up in the
 * search activity's jingxuanData list, and that item's linkage URL is passed to CommonWebActivity
 * under the "url" extra.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

class ChoicenessItemClickListener implements OnItemClickListener {
    final QkLinkedSearchActivity activity;

    ChoicenessItemClickListener(QkLinkedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position at or past the end of the list is ignored. For example, with 3 items a tap at
        // position 3 does nothing, and a null item is skipped too.
        if (activity.jingxuanData.size() > position) {
            LinkChoicenessBean bean = activity.jingxuanData.get(position);
            if (bean != null) {
                Intent intent = new Intent(activity, CommonWebActivity.class);
                intent.putExtra("url", bean.getLinkageUrl());
                activity.startActivity(intent);
            }
        }
    }
}
