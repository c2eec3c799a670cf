/*
 * Receives the activity-type list and stores it in StautsDataHelper via setActTypeList;
 * single-object results and failures are ignored, so a failed request calls nothing and leaves the
 * stored list as it was.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;

import java.util.List;

class ActTypeListDataCallback extends DataCallback {

    final CivilizationActListActivity activity;

    ActTypeListDataCallback(CivilizationActListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
        StautsDataHelper.setActTypeList(list);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadFail(int code, String desc) {

    }
}
