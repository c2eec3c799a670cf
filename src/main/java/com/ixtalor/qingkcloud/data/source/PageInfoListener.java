/*
 * Records only the cursor pair from a page result on the owner, ignoring the list and page number,
 * even when empty.
 */
package com.ixtalor.qingkcloud.data.source;

import com.ixtalor.qingkcloud.listener.PagedListener;

import java.util.List;

class PageInfoListener implements PagedListener {

    final ListDataSource owner;

    PageInfoListener(ListDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void onPageResult(List list, int page, String cursor, String nextCursor) {
        owner.cursor = cursor;
        owner.nextCursor = nextCursor;
    }
}
