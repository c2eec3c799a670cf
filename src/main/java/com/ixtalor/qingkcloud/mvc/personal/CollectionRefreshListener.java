/*
 * Provides the retry action for the collection error layout. It shows the loading view over
 * myCollectLayout and calls the activity's loadData again, reaching the activity through the
 * owning CollectionLoadCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class CollectionRefreshListener implements RefreshListener {
    final CollectionLoadCallback owner;

    CollectionRefreshListener(CollectionLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        owner.activity.showLoadingView(true, owner.activity.myCollectLayout);
        owner.activity.loadData();
    }
}
