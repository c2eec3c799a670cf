/*
 * Gson type token for List<ProgramTypeBean>, used by IntegrtionListFragment to decode the channel
 * list it requests.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeFragmentListType extends TypeToken<List<ProgramTypeBean>> {
    final IntegrtionListFragment fragment;

    ProgramTypeFragmentListType(IntegrtionListFragment fragment) {
        this.fragment = fragment;
    }
}
