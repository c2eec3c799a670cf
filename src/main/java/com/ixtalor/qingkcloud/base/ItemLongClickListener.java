/*
 * Long-press handler for BaseListFragment. It stores the pressed item in pojo before opening the
 * delete dialog for that tag and position, and returns true so the long press is consumed.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BaseListFragment fragment;
    final String tag;

    ItemLongClickListener(BaseListFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {

        fragment.pojo = parent.getItemAtPosition(position);
        fragment.showDeleteDialog(tag, position);
        return true;
    }
}
