/*
 * Hands parsed ProgramTypeBean lists to OrganizationListModel's weakly held view through
 * onTypeListCallBack, with status 0 on success, or null and status 1 on a system error.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ProgramTypeListResponseHandler implements DataLoadCallback<ProgramTypeBean> {

    final OrganizationListModel model;

    ProgramTypeListResponseHandler(OrganizationListModel organizationListModel) {
        this.model = organizationListModel;
    }

    @Override
    public void loadList(List<ProgramTypeBean> beanList) {
        // Once the view has been cleared or collected, nothing is delivered and nothing is logged.
        if (model.weakReference != null && model.weakReference.get() != null) {
            PrintLog.printDebug(model.TAG, "获取数据成功" + beanList.size());
            model.weakReference.get().onTypeListCallBack(beanList, "0");
        }
    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        if (model.weakReference != null&&model.weakReference.get()!=null) {
            model.weakReference.get().onTypeListCallBack(null, "1");
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
