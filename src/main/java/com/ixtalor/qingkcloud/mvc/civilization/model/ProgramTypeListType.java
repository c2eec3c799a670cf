/*
 * Gson TypeToken for List<ProgramTypeBean>, preserving the list's element type for parsing; it
 * holds the OrganizationListModel passed in.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

 class ProgramTypeListType extends TypeToken<List<ProgramTypeBean>> {
    final OrganizationListModel model;

   ProgramTypeListType(OrganizationListModel organizationListModel) {
        this.model = organizationListModel;
    }

}
