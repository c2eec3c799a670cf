/*
 * Gson TypeToken for List<MyOrganizationListInfoBean>, capturing the generic list type for
 * parsing; it keeps the MyOrganizationModel passed in.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;

import java.util.List;

 class MyOrganizationListType extends TypeToken<List<MyOrganizationListInfoBean>> {
    final MyOrganizationModel model;

   MyOrganizationListType(MyOrganizationModel myOrganizationModel) {
        this.model = myOrganizationModel;
    }

}
