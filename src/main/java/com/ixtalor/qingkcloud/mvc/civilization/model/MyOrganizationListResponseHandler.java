/*
 * Delivers a page of MyOrganizationListInfoBean, already parsed by the data source, to
 * MyOrganizationModel's weakly held view. It adds the total count from myOrgListDataSource and a
 * status string: 0 on success, 1 on a system error.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class MyOrganizationListResponseHandler implements DataLoadCallback<MyOrganizationListInfoBean> {

    final MyOrganizationModel model;

    MyOrganizationListResponseHandler(MyOrganizationModel myOrganizationModel) {
        this.model = myOrganizationModel;
    }

    @Override
    public void loadList(List<MyOrganizationListInfoBean> myOrganizationBeans) {
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationList(myOrganizationBeans,model.myOrgListDataSource.getTotalCount(), "0");
    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        // On error the list is null and the count is fixed at 0, not read from the data source.
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationList(null,0, "1");
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String response) {

    }
}
