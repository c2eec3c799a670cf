/*
 * Feeds a loaded navigation list, together with the data source's step data, into the activity.
 * Any load failure shows the activity's error views, whatever the HTTP code.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class NaviListCallback extends DataCallback<HorizNavigationBean> {
    final AllHorNaviActivity activity;

    NaviListCallback(AllHorNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<HorizNavigationBean> dataList) {
        activity.bindStepData(dataList, getDataSource().getStepData());
    }

    /**
     * Single-item results are ignored.
     */
    @Override
    public void loadData(HorizNavigationBean data) {

    }

    @Override
    public void loadFail(int httpCode, String result) {
        activity.showErrorViews();
    }
}
