/*
 * Receives service duration records for the service duration screen: lists go to bindStepData
 * together with the data source's total count, and failures show the error view.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;

import java.util.List;

/**
 * 服务时长回调
 */
class ServiceDurationLoadCallback extends DataCallback<ServiceDurationBean> {
    final ServiceDurationActivity serviceDurationActivity;

    ServiceDurationLoadCallback(ServiceDurationActivity serviceDurationActivity) {
        this.serviceDurationActivity = serviceDurationActivity;
    }

    /**
     * Single-item results are ignored; this screen acts only on list results and failures.
     */
    @Override
    public void loadData(ServiceDurationBean serviceDurationBean) {

    }

    @Override
    public void loadFail(int loadCount, String exception) {
        serviceDurationActivity.showErrorViews();
    }

    @Override
    public void loadList(List list) {
        serviceDurationActivity.bindStepData(list,getDataSource().getTotalCount());
    }
}
