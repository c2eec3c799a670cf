/*
 * Refreshes the collection data source with the activity's shared load callback, reaching the
 * activity through the DeleteCollectionCallback that owns it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

class LoadDataRunnable implements Runnable{
    final DeleteCollectionCallback owner;
    LoadDataRunnable(DeleteCollectionCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.activity.dataSource.refreshData(owner.activity.loadCallBack);
    }
}
