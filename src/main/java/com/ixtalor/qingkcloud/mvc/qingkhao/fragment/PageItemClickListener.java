/*
 * Opens QkhDetailsActivity for a tapped ranking item in QkhPageFragment's list and passes the
 * item's mark key as the "qkmarkId" extra. The activity is started through the fragment with
 * request code 10, so the fragment's onActivityResult receives its reply.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhDetailsActivity;

class PageItemClickListener implements OnItemClickListener {
    final QkhPageFragment pageFragment;

    PageItemClickListener(QkhPageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QkmarkRankBean qkmarkRankBean = (QkmarkRankBean) adapter.getItem(position);
        // A null item opens nothing.
        if (qkmarkRankBean != null) {

            Intent intent = new Intent(pageFragment.getContext(), QkhDetailsActivity.class);
            intent.putExtra("qkmarkId", qkmarkRankBean.getQkMarkKey());
            PrintLog.printError(pageFragment.TAG, "传入的参数qkmarkId" + qkmarkRankBean.getQkMarkKey());
            pageFragment.startActivityForResult(intent, 10);

        }
    }
}
