/*
 * Copies a non-empty cached page into the owning ListDataSource, replacing its list and its paging
 * position.
 */
package com.ixtalor.qingkcloud.data.source;

import com.ixtalor.qingkcloud.listener.PagedListener;

import java.util.List;

class CacheLoadListener implements PagedListener {

    final ListDataSource owner;

    CacheLoadListener(ListDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void onPageResult(List list, int page, String cursor, String nextCursor) {
        // A null or empty result leaves the owner's previous list, page and cursors unchanged.
        if (list != null && list.size() > 0) {
            owner.list = list;
            owner.page = page;
            owner.cursor = cursor;
            owner.nextCursor = nextCursor;
        }
    }
}
