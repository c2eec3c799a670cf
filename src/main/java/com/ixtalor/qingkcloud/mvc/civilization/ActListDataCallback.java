/*
 * Delivers results of the activity-list request to CivilizationActListActivity: a loaded list
 * closes the loading dialog and is bound with the data source's total count, while a failure
 * closes the dialog and shows the no-network view.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class ActListDataCallback extends DataCallback {

    final CivilizationActListActivity activity;

    ActListDataCallback(CivilizationActListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
        activity.showLoadingDialog(false);
        activity.bindStepData(list, getDataSource().getTotalCount());
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadFail(int code, String desc) {
        activity.showLoadingDialog(false);
        activity.showNoNetWorkView();
    }
}
