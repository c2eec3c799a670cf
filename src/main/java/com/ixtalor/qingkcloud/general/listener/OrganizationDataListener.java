/*
 * Two callbacks, each tagged with a from string: a page of OrganizationBean items with an int
 * current, and a list of ProgramTypeBean type entries.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

public interface OrganizationDataListener {
    public void onOrganizationListCallBack(List<OrganizationBean> list, String from, int current);
    public void onTypeListCallBack(List<ProgramTypeBean> beanList, String from);
}
