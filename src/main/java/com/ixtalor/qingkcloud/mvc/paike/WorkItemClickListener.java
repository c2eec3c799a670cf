/*
 * Opens WorkDetailActivity for the tapped work, passing the work id, the snap id and the current
 * snap's title, and waits for a result.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.WorksBean;

class WorkItemClickListener implements AdapterView.OnItemClickListener {
    private final PaiKeDetailActivity activity;

    WorkItemClickListener(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The cast holds only if the adapter's items are WorksBean.
        WorksBean worksBean = (WorksBean) parent.getItemAtPosition(position);
        //跳转到作品详情
        Intent intent = new Intent(activity, WorkDetailActivity.class);
        intent.putExtra("worksId", worksBean.getWorksId());
        intent.putExtra("snapId", activity.snapId);
        // currentSnap must be non-null here.
        intent.putExtra("snapTitle", activity.currentSnap.getSnapTitle());
        // Request code 1 identifies this result when it returns.
        activity.startActivityForResult(intent, 1);
    }
}
