/*
 * Handles the confirm button for deleting one visit-history entry. When no user is logged in, the
 * entry is removed from the "visitHistory" preferences under the key programType_programId and
 * dropped from dataList. When a user is logged in, the deletion goes through the activity's
 * deleteHistoryCache. In either case the adapter is reloaded from dataList and the empty view
 * follows its size.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class DeleteHistoryClickListener implements DialogInterface.OnClickListener {
    final VisitHistoryItemLongClickListener owner;
    final CustomerVisit visit;

    DeleteHistoryClickListener(VisitHistoryItemLongClickListener owner, CustomerVisit visit) {
        this.owner = owner;
        this.visit = visit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!CommonUtils.isLogin(owner.activity)) {
            SharedPreferences sharedPreferences = owner.activity.getSharedPreferences("visitHistory", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Builds the preference key; for example, type "video" and id "42" give "video_42".
            StringBuffer buffer = new StringBuffer();
            buffer.append(visit.getProgramType());
            buffer.append("_");
            buffer.append(visit.getProgramId());
            editor.remove(buffer.toString());
            // commit writes the removal synchronously before the in-memory list is changed.
            editor.commit();
            owner.activity.dataList.remove(visit);
        } else {
            owner.activity.deleteHistoryCache(visit.getProgramId(), visit.getProgramType());
        }

        // This runs after either branch, so the list and the empty view always reflect dataList as
        // it now stands.
        owner.activity.adapter.setResultList(owner.activity.dataList);
        owner.activity.adapter.notifyDataSetChanged();
        if (owner.activity.dataList.isEmpty()) {
            owner.activity.noContentView.setVisibility(View.VISIBLE);
        } else {
            owner.activity.noContentView.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
