/*
 * Delivers either a list of MyOrganizationListInfoBean with an int current and a from tag, or a
 * single MyOrganizationInfoBean.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.MyOrganizationInfoBean;
import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;

import java.util.List;

public interface OrganizationListener {
    public void onOrganizationList(List<MyOrganizationListInfoBean> list, int current, String from);
    public void onOrganizationInfo(MyOrganizationInfoBean bean);
}
