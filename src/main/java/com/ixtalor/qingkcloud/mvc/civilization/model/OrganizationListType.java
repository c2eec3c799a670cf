/*
 * Gson TypeToken for List<OrganizationBean>, carrying the generic list type into parsing; it keeps
 * the OrganizationListModel it was given.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.OrganizationBean;

import java.util.List;

 class OrganizationListType extends TypeToken<List<OrganizationBean>> {
    final OrganizationListModel model;

   OrganizationListType(OrganizationListModel organizationListModel) {
        this.model = organizationListModel;
    }
}
