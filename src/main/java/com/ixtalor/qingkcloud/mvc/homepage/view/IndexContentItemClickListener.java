/*
 * Click listener for an IndexContentItem; it stores the item, but its onClick does nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

class IndexContentItemClickListener implements View.OnClickListener {
    final IndexContentItem item;

    IndexContentItemClickListener(IndexContentItem item) {
        this.item=item;
    }

    @Override
    public void onClick(View v) {
    }

}
