/*
 * Handles the personal-center profile request. On success it stores the CiviPersonBean and its
 * user type on the activity, then calls showContent, setHeadView and setGvData in that order. A
 * failure shows the no-network view.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.bean.CiviPersonBean;
import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class PersonCenterDataCallback extends DataCallback<CiviPersonBean> {

    final CivilizationPersonCenterActivity activity;

    PersonCenterDataCallback(CivilizationPersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadData(CiviPersonBean data) {
        activity.civiPersonBean = data;

        activity.userType=data.getUserType();
        activity.showContent();
        activity.setHeadView();
        activity.setGvData();
    }

    @Override
    public void loadFail(int code, String desc) {
        activity.showNoNetWorkView();
    }
}
