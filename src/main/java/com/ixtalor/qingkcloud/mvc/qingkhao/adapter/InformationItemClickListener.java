/*
 * Forwards a click on one information list row to InformationListAdapter's listener, passing the
 * row position fixed when this handler was built.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

/**
 * 资讯列表
 */
class InformationItemClickListener implements View.OnClickListener{
    final InformationListAdapter adapter;
    final int position;

    InformationItemClickListener(InformationListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so one registered after binding is still
        // called; when it is null the click is ignored.
        if (adapter.informationListener != null){
            adapter.informationListener.onItemClickList(position);
        }
    }
}
