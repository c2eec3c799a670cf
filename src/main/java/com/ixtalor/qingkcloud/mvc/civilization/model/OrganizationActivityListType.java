/*
 * Gson TypeToken for List<OrganizationInfoActivityBean>, giving parsing code the full generic type
 * of an activity array; it keeps its OrganizationInfoModel.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;

import java.util.List;

 class OrganizationActivityListType extends TypeToken<List<OrganizationInfoActivityBean>> {
    final OrganizationInfoModel model;

   OrganizationActivityListType(OrganizationInfoModel organizationInfoModel) {
        this.model = organizationInfoModel;
    }
}
