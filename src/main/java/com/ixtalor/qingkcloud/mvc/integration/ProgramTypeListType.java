/*
 * Gson type token for List<ProgramTypeBean>, used by IntegrtionListActivity to decode its channel
 * list.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListType extends TypeToken<List<ProgramTypeBean>> {
    final IntegrtionListActivity activity;

    ProgramTypeListType(IntegrtionListActivity activity) {
        this.activity = activity;
    }
}
