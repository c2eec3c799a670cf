/*
 * Three callbacks: organization activity items (OrganizationInfoActivityBean) with current, a
 * hasLink flag and a from tag; the OrganizationDetailBean itself; and a join result tagged by
 * from.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.OrganizationDetailBean;
import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;

import java.util.List;

public interface OrganizationDetailListener {
    public void onOrganizationActivityList(List<OrganizationInfoActivityBean> list, int current, boolean hasLink, String from);
    public void onOrganizationInfo(OrganizationDetailBean organizationDetailBean);
    public void onJoinOrganization(String from);
}
