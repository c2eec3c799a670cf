/*
 * Passes parsed OrganizationInfoActivityBean pages to OrganizationInfoModel's weakly held view.
 * Each call includes orgActListDataSource's total count and the model's isRefresh flag, so the
 * view learns whether the page replaces or extends its list. The last argument is 0 on success and
 * 1 on a system error.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class OrganizationActivityListResponseHandler implements DataLoadCallback<OrganizationInfoActivityBean> {

    final OrganizationInfoModel model;

    OrganizationActivityListResponseHandler(OrganizationInfoModel organizationInfoModel) {
        this.model = organizationInfoModel;
    }

    @Override
    public void loadList(List<OrganizationInfoActivityBean> organizationInfoActivityBens) {
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationActivityList(organizationInfoActivityBens, model.orgActListDataSource.getTotalCount(), model.isRefresh, "0");
    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        // Even on error, the count and isRefresh are read from the model, so the view gets
        // whatever total the data source last held.
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationActivityList(null, model.orgActListDataSource.getTotalCount(), model.isRefresh, "1");
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String response) {

    }
}
