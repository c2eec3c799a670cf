/*
 * Handles a cached page during load-more. It appends the page's items to the owner's list and
 * updates the paging state. It then delivers the merged list, or asks the owner to load from the
 * network when the owner reports expiry or nothing is cached.
 */
package com.ixtalor.qingkcloud.data.source;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.listener.PagedListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class CacheLoadMoreListener implements PagedListener {

    final ListDataSource owner;
    final DataLoadCallback callback;

    CacheLoadMoreListener(ListDataSource owner, DataLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPageResult(List list, int page, String cursor, String nextCursor) {
        if (list != null && list.size() > 0) {
            PrintLog.printInfor("MSource", "上拉加载更多读取缓存");
            // Items are appended one by one, so owner.list must already be non-null, for example
            // from an earlier cache load.
            for (Object item : list) {
                owner.list.add(item);
            }
            owner.page = page;
            owner.cursor = cursor;
            owner.nextCursor = nextCursor;
            if (!owner.isExpired()) {
                callback.loadList(owner.list);
            } else {
                owner.loadFromNetwork(callback);
            }
        } else {
            // Nothing cached for the next page: fall back to the network
            owner.loadFromNetwork(callback);
        }
    }
}
