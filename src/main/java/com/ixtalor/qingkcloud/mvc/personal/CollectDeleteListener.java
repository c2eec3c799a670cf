/*
 * Confirm handler that deletes one collected item by its collect id, reaching the activity through
 * the long-click listener, then closes the dialog.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.bean.Collect;

class CollectDeleteListener implements DialogInterface.OnClickListener {

    final CollectionLongClickListener outer;
    final Collect collect;

    CollectDeleteListener(CollectionLongClickListener outer, Collect collect) {
        this.outer=outer;
        this.collect=collect;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The Collect is captured when the listener is built, so the deletion targets the item
        // chosen at that moment.
        outer.activity.deleteThisItem(collect.getCollectId());
        dialog.dismiss();
    }
}
