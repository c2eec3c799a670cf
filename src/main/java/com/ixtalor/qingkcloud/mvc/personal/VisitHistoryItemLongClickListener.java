/*
 * Handles a long press on a visit-history entry. It opens a confirmation dialog whose confirm
 * button is a DeleteHistoryClickListener holding the pressed entry, and whose cancel button is a
 * DismissDialogClickListener.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

class VisitHistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final VisitHistoryActivity activity;

    VisitHistoryItemLongClickListener(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final CustomerVisit temp = (CustomerVisit) parent.getItemAtPosition(position);
        new AlertDialog.Builder(activity).setTitle("提示：")
                .setMessage("您确定要删除该浏览记录吗？")
                .setPositiveButton("狠心删除", new DeleteHistoryClickListener(this, temp))
                .setNegativeButton("我再想想", new DismissDialogClickListener(this)).show();
        // Returning true consumes the long press, so no normal item click follows it.
        return true;
    }
}
