/*
 * Runnable, posted to the UI thread, that gives a program list to the layout's relative adapter
 * and redraws it.
 */
package com.ixtalor.qingkcloud.mvc.video;

import java.util.List;

class RelativeListUpdater implements Runnable {
    final List resultList;
    final ProgramListCallback outer;

    RelativeListUpdater(ProgramListCallback outer, List list) {
        this.outer = outer;
        this.resultList = list;
    }

    public void run() {
        // With a page size of 10, a null list or 7 items pass false to setLoadComplete, while 10
        // or more pass true.
        if (this.resultList == null || this.resultList.size() < this.outer.layout.mDataSource.getPageSize()) {
            this.outer.layout.relativeXrefreshview.setLoadComplete(false);
        } else {
            this.outer.layout.relativeXrefreshview.setLoadComplete(true);
        }

        this.outer.layout.demandRelativeAdapter.setResultList(this.resultList);
        this.outer.layout.demandRelativeAdapter.notifyDataSetChanged();
    }
}
