/*
 * Forwards a parsed page of OrganizationBean to OrganizationListModel's weakly held view. On
 * success it sends the list with status 0; on a system error it sends null with status 1. Both
 * paths also pass the model's selectPosition.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class OrganizationListResponseHandler implements DataLoadCallback<OrganizationBean> {

    final OrganizationListModel model;

    OrganizationListResponseHandler(OrganizationListModel organizationListModel) {
        this.model = organizationListModel;
    }

    @Override
    public void loadList(List<OrganizationBean> beanList) {

        if (model.weakReference != null && model.weakReference.get() != null) {
            PrintLog.printDebug(model.TAG, "loadList：" + beanList.size());
            // selectPosition is read when the reply arrives, not when the request was made, so a
            // selection changed in between is what the view receives.
            model.weakReference.get().onOrganizationListCallBack(beanList, "0",model.selectPosition);
        }
    }

    @Override
    public void systemError(Request call, String message, Exception exception) {

        if (model.weakReference != null && model.weakReference.get() != null) {
            PrintLog.printDebug(model.TAG, "systemError");
            model.weakReference.get().onOrganizationListCallBack(null, "1",model.selectPosition);
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
